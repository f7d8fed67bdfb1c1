/*
 * Shows the privacy bottom sheet. It inflates dialog_privacy, sizes its root from the screen
 * height and wires the close and consent buttons to click objects holding the dialog and the
 * ConsentManager. Showing comes last, after sizing and wiring.
 */
package com.melvalia.ringtones.wingtech.helpers.utils;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import app.binding.BaseConsentBinding;

import kotlin.jvm.internal.Intrinsics;
import utils.LoggingKt;

import com.melvalia.ringtones.wingtech.R;
import com.melvalia.ringtones.wingtech.helpers.listeners.SafeClickListeners;
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import consent.ConsentManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUtils {
    public static void policyDialog(MainActivity mainActivity, ConsentManager consentManager) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mainActivity);
        ViewDataBinding bindingHolder = DataBindingUtil.inflate(LayoutInflater.from(mainActivity), R.layout.dialog_privacy, null, false);
        Intrinsics.checkNotNullExpressionValue(bindingHolder, "inflate(...)");
        BaseConsentBinding baseConsentBinding = (BaseConsentBinding) bindingHolder;
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(baseConsentBinding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        baseConsentBinding.rootLayout.requestLayout();
        // This is read only after setContentView, because a view inflated without a parent has no
        // layout params until it is attached.
        ViewGroup.LayoutParams layoutParams = baseConsentBinding.rootLayout.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The value is used only if the metrics lookup throws; 500 then gives a sheet 400 pixels
        // high. On a 2400-pixel screen the sheet would be 1920.
        int heightPixels = 500;
        try {
            // On API 30 and up the real display metrics are used, which include system
            // decorations. Older versions use the default display's metrics instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Display display = mainActivity.getDisplay();
                if (display != null) {
                    display.getRealMetrics(displayMetrics);
                }
                heightPixels = displayMetrics.heightPixels;
            } else {
                mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                heightPixels = displayMetrics.heightPixels;
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so the dialog still opens at the fallback
            // height.
            LoggingKt.logException("screenTag", e);
        }
        // The sheet takes 80% of the screen height
        layoutParams.height = (int) (heightPixels * 0.8d);
        Button button = baseConsentBinding.firstButton;
        Intrinsics.checkNotNullExpressionValue(button, "btnClose");
        SafeClickListeners.setSafeOnClickListener(button, new PolicyDismissClick(bottomSheetDialog, consentManager));
        Button button2 = baseConsentBinding.secondButton;
        Intrinsics.checkNotNullExpressionValue(button2, "btnConsentForm");
        SafeClickListeners.setSafeOnClickListener(button2, new PolicyConsentClick(bottomSheetDialog, consentManager));
        bottomSheetDialog.show();
    }
}
