// Stand-in for the XPopup library (com.lxj.xpopup): the builder that configures a custom popup
// and hands it back ready to show. Only the setters the app calls are here.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
        }

        /** The popups never open the soft keyboard by themselves; kept for the call chain. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            return this;
        }

        /** Only the library's built-in popups close by themselves; custom ones close through dismiss(). */
        public Builder autoDismiss(boolean autoDismiss) {
            return this;
        }

        /** Popups here are never dragged; kept for the call chain. */
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        /** No edit text is focused by the popup itself; kept for the call chain. */
        public Builder autoFocusEditText(boolean autoFocusEditText) {
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            return popupView;
        }
    }
}
