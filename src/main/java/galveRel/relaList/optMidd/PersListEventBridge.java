package galveRel.relaList.optMidd;

import galveRel.basFunction.slIconItem.share.ShareCallback;

class PersListEventBridge implements ShareCallback {
    @Override
    public void onResult(String action, Integer errCode, String errMsg) {
        representPersList.postIfActive(new Runnable() {
            @Override
            public void run() {
                representPersList.loIdeCl(action, errCode, errMsg);
            }
        });
    }
}
