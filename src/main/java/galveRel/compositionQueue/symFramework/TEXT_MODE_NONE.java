package galveRel.compositionQueue.symFramework;

import com.evvotor.royaldefense.R;

/** The resource table atomicCont reads its popup from: the app's own generated R. */
final class TEXT_MODE_NONE {
    static final class res {
        static final class layout {
            static final int popup = R.layout.popup;
        }

        static final class id {
            static final int outside = R.id.outside;
            static final int close = R.id.close;
        }
    }
}
