package galveRel.relaList.optMidd;

import android.content.DialogInterface;

// 默认的空监听器
class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 此处不执行任何操作，只是为了满足设置监听器的条件
    }
}
