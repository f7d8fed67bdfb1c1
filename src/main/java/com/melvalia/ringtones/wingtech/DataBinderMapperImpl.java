/*
 * Maps inflated layout roots to their ViewDataBinding classes. A static table turns each layout
 * resource id into a case number; getDataBinder looks the id up and checks the root view's tag
 * against the expected "layout/<name>_0" value. It then either calls a binding's own view
 * constructor or, for layouts with id-tagged children, runs mapBindings, builds the binding from
 * the collected views, attaches it to the root and requests its first bind. Unknown layouts yield
 * null, and collectDependencies adds the base-adapters mapper next to this one. getLayoutId and
 * convertBrIdToString translate between names and ids.
 */
package com.melvalia.ringtones.wingtech;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityMainBinding;
import app.binding.ActivitySplashBinding;
import app.binding.ConsentDialogBinding;
import app.binding.ContentNavDrawerBinding;
import app.binding.DoneDialogBinding;
import app.binding.ExitDialogBinding;
import app.binding.FragmentLanguageBinding;
import app.binding.FragmentPlayerBinding;
import app.binding.FragmentPrivacyBinding;
import app.binding.FragmentSettingsBinding;
import app.binding.FragmentSplashBinding;
import app.binding.FragmentSplashLanguageBinding;
import app.binding.GotItDialogBinding;
import app.binding.LanguageItemBindingImpl;
import app.binding.PlayerControlsBinding;
import app.binding.ProgressDialogBinding;
import app.binding.ProgressTextBinding;
import app.binding.RecyclerProgressBinding;
import app.binding.SongItemBinding;
import app.binding.SplashLayoutBinding;
import app.binding.ToolbarBindingImpl;
import app.binding.TwoButtonDialogBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;

import lookup.BrLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a case number from 1 to 22; an absent id reads back as 0, which
     * getDataBinder treats as not handled. A new layout needs both an entry here and a matching
     * case in getDataBinder.
     */
    public static final SparseIntArray layoutIds;

    static {
        // A capacity of 22 matches the entries put below, so the array never grows while it is
        // being filled.
        SparseIntArray sparseIntArray = new SparseIntArray(22);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_splash, 2);
        layoutIds.put(R.layout.content_nav_drawer, 3);
        layoutIds.put(R.layout.control_player, 4);
        layoutIds.put(R.layout.dialog_error, 5);
        layoutIds.put(R.layout.dialog_exit, 6);
        layoutIds.put(R.layout.dialog_loading, 7);
        layoutIds.put(R.layout.dialog_permission, 8);
        layoutIds.put(R.layout.dialog_privacy, 9);
        layoutIds.put(R.layout.dialog_success, 10);
        layoutIds.put(R.layout.fragment_home, 11);
        layoutIds.put(R.layout.fragment_language, 12);
        layoutIds.put(R.layout.fragment_player, 13);
        layoutIds.put(R.layout.fragment_privacy, 14);
        layoutIds.put(R.layout.fragment_settings, 15);
        layoutIds.put(R.layout.fragment_splash, 16);
        layoutIds.put(R.layout.fragment_splash_language, 17);
        layoutIds.put(R.layout.fragment_splash_start, 18);
        layoutIds.put(R.layout.item_language, 19);
        layoutIds.put(R.layout.item_tone, 20);
        layoutIds.put(R.layout.loading_ad, 21);
        layoutIds.put(R.layout.toolbar_layout, 22);
    }

    @Override
    public final List collectDependencies() {
        // Capacity 1 fits the single mapper added, and a new list is built on each call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The base-adapters mapper covers binding layouts from that library module, none of which
        // appear in this table.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for an id not in the table, and no entry maps to 0 or
        // below, so this check rejects exactly the layouts this mapper does not know. Example:
        // R.layout.fragment_home gives 11, and a root tagged "layout/fragment_home_0" then yields
        // a RecyclerProgressBinding.
        int i3 = layoutIds.get(i);
        if (i3 <= 0) {
            return null;
        }
        // The tag check comes after the id check, so an untagged view of an unknown layout returns
        // null instead of throwing.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every case either returns a binding or throws IllegalArgumentException quoting the
        // received tag, so a known layout with a wrong tag never falls through to null.
        switch (i3) {
            case 1:
                // Layouts in this style build their binding from the view alone; the binding's
                // constructor does its own view lookup.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(view);
                }
                // The message names the expected layout and the tag actually found, so a
                // mismatched or stale tag can be traced to its layout.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 3:
                if ("layout/content_nav_drawer_0".equals(tag)) {
                    return new ContentNavDrawerBinding(view);
                }
                throw new IllegalArgumentException("The tag for content_nav_drawer is invalid. Received: " + tag);
            case 4:
                if ("layout/control_player_0".equals(tag)) {
                    // mapBindings fills 7 slots using PlayerControlsBinding.sViewsWithIds, with the root
                    // ConstraintLayout in slot 0. The array indices passed to the constructor must
                    // match the slots the views were mapped to.
                    Object[] objArrMapBindings4 = ViewDataBindingAccess.mapBindings(view, 7, null, PlayerControlsBinding.sViewsWithIds);
                    // Each cast checks the slot's view type, so changing a view's type in the
                    // layout without changing the cast here throws ClassCastException.
                    ImageView imageView5 = (ImageView) objArrMapBindings4[1];
                    ImageView imageView6 = (ImageView) objArrMapBindings4[6];
                    ImageView imageView7 = (ImageView) objArrMapBindings4[5];
                    ImageView imageView8 = (ImageView) objArrMapBindings4[4];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) objArrMapBindings4[0];
                    SeekBar seekBar = (SeekBar) objArrMapBindings4[3];
                    TextView textView15 = (TextView) objArrMapBindings4[2];
                    PlayerControlsBinding playerControlsBinding = new PlayerControlsBinding(null, view, imageView5, imageView6, imageView7, imageView8, constraintLayout6, seekBar, textView15);
                    // -1L sets every bit of mDirtyFlags, which marks every field as needing a bind.
                    playerControlsBinding.mDirtyFlags = -1L;
                    // Slot 0 is the root view, so this clears the layout tag checked above before
                    // the binding is stored under its own key.
                    playerControlsBinding.controlsGroup.setTag(null);
                    // Keeping the binding on the root under R.id.dataBinding lets later lookups on
                    // this view find the existing binding instead of building another one.
                    view.setTag(R.id.dataBinding, playerControlsBinding);
                    // invalidateAll requests the first bind of every field; it comes after the
                    // binding is attached, so the binding is complete when that bind runs.
                    playerControlsBinding.invalidateAll();
                    return playerControlsBinding;
                }
                throw new IllegalArgumentException("The tag for control_player is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_error_0".equals(tag)) {
                    // Three slots are filled from GotItDialogBinding.sViewsWithIds: the root
                    // LinearLayout in 0, a TextView in 1 and the Button in 2.
                    Object[] objArrMapBindings5 = ViewDataBindingAccess.mapBindings(view, 3, null, GotItDialogBinding.sViewsWithIds);
                    Button button5 = (Button) objArrMapBindings5[2];
                    LinearLayout linearLayout2 = (LinearLayout) objArrMapBindings5[0];
                    TextView textView16 = (TextView) objArrMapBindings5[1];
                    GotItDialogBinding gotItDialogBinding = new GotItDialogBinding(null, view, button5, linearLayout2);
                    gotItDialogBinding.mDirtyFlags = -1L;
                    // This ends with the same steps as control_player: clear a tag, attach the
                    // binding under R.id.dataBinding, then call invalidateAll.
                    gotItDialogBinding.buttonContainer.setTag(null);
                    view.setTag(R.id.dataBinding, gotItDialogBinding);
                    gotItDialogBinding.invalidateAll();
                    return gotItDialogBinding;
                }
                throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_exit_0".equals(tag)) {
                    // Five slots: the ConstraintLayout root in 0, a TextView in 1, and three
                    // Buttons in 2 to 4, which go to the constructor in slot order.
                    Object[] objArrMapBindings6 = ViewDataBindingAccess.mapBindings(view, 5, null, ExitDialogBinding.sViewsWithIds);
                    Button button6 = (Button) objArrMapBindings6[2];
                    Button button7 = (Button) objArrMapBindings6[3];
                    Button button8 = (Button) objArrMapBindings6[4];
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) objArrMapBindings6[0];
                    TextView textView17 = (TextView) objArrMapBindings6[1];
                    ExitDialogBinding exitDialogBinding = new ExitDialogBinding(null, view, button6, button7, button8, constraintLayout7);
                    exitDialogBinding.mDirtyFlags = -1L;
                    exitDialogBinding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, exitDialogBinding);
                    exitDialogBinding.invalidateAll();
                    return exitDialogBinding;
                }
                throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
            case 7:
                if ("layout/dialog_loading_0".equals(tag)) {
                    return new ProgressDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            case 8:
                if ("layout/dialog_permission_0".equals(tag)) {
                    // The buttons come from slots 3 and 4 and the root from slot 0; slots 1 and 2
                    // hold TextViews.
                    Object[] objArrMapBindings7 = ViewDataBindingAccess.mapBindings(view, 5, null, TwoButtonDialogBinding.sViewsWithIds);
                    Button button9 = (Button) objArrMapBindings7[3];
                    Button button10 = (Button) objArrMapBindings7[4];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) objArrMapBindings7[0];
                    TextView textView18 = (TextView) objArrMapBindings7[2];
                    TextView textView19 = (TextView) objArrMapBindings7[1];
                    TwoButtonDialogBinding twoButtonDialogBinding = new TwoButtonDialogBinding(null, view, button9, button10, constraintLayout8);
                    twoButtonDialogBinding.mDirtyFlags = -1L;
                    twoButtonDialogBinding.dialogContainer.setTag(null);
                    view.setTag(R.id.dataBinding, twoButtonDialogBinding);
                    twoButtonDialogBinding.invalidateAll();
                    return twoButtonDialogBinding;
                }
                throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
            case 9:
                if ("layout/dialog_privacy_0".equals(tag)) {
                    // The button order is crossed: slot 2 is passed before slot 1, so the
                    // constructor's first button argument is the view mapped to slot 2.
                    Object[] objArrMapBindings8 = ViewDataBindingAccess.mapBindings(view, 3, null, ConsentDialogBinding.sViewsWithIds);
                    Button button11 = (Button) objArrMapBindings8[2];
                    Button button12 = (Button) objArrMapBindings8[1];
                    RelativeLayout relativeLayout = (RelativeLayout) objArrMapBindings8[0];
                    ConsentDialogBinding consentDialogBinding = new ConsentDialogBinding(null, view, button11, button12, relativeLayout);
                    consentDialogBinding.mDirtyFlags = -1L;
                    consentDialogBinding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, consentDialogBinding);
                    consentDialogBinding.invalidateAll();
                    return consentDialogBinding;
                }
                throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_success_0".equals(tag)) {
                    // Four slots: root in 0, ImageView in 1, TextView in 2, Button in 3; the
                    // constructor takes them as Button, root, then TextView.
                    Object[] objArrMapBindings9 = ViewDataBindingAccess.mapBindings(view, 4, null, DoneDialogBinding.sViewsWithIds);
                    Button button13 = (Button) objArrMapBindings9[3];
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) objArrMapBindings9[0];
                    TextView textView20 = (TextView) objArrMapBindings9[2];
                    ImageView imageView9 = (ImageView) objArrMapBindings9[1];
                    DoneDialogBinding doneDialogBinding = new DoneDialogBinding(null, view, button13, constraintLayout9, textView20);
                    doneDialogBinding.mDirtyFlags = -1L;
                    doneDialogBinding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, doneDialogBinding);
                    doneDialogBinding.invalidateAll();
                    return doneDialogBinding;
                }
                throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_home_0".equals(tag)) {
                    // fragment_home is bound by RecyclerProgressBinding; the binding's class name
                    // differs from the layout name, so this pairing is recorded only in this case.
                    return new RecyclerProgressBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_language_0".equals(tag)) {
                    return new FragmentLanguageBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_player_0".equals(tag)) {
                    return new FragmentPlayerBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_privacy_0".equals(tag)) {
                    return new FragmentPrivacyBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new FragmentSplashBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_splash_language_0".equals(tag)) {
                    return new FragmentSplashLanguageBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash_language is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_splash_start_0".equals(tag)) {
                    // fragment_splash_start is another layout whose binding class,
                    // SplashLayoutBinding, does not follow the layout's name.
                    return new SplashLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash_start is invalid. Received: " + tag);
            case 19:
                if ("layout/item_language_0".equals(tag)) {
                    return new LanguageItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
            case 20:
                if ("layout/item_tone_0".equals(tag)) {
                    // Six slots with the root in 0; the constructor receives them in the order 5,
                    // 4, 0, 1, 3, 2.
                    Object[] objArrMapBindings10 = ViewDataBindingAccess.mapBindings(view, 6, null, SongItemBinding.sViewsWithIds);
                    ImageView imageView10 = (ImageView) objArrMapBindings10[5];
                    ImageView imageView11 = (ImageView) objArrMapBindings10[4];
                    ConstraintLayout constraintLayout10 = (ConstraintLayout) objArrMapBindings10[0];
                    TextView textView21 = (TextView) objArrMapBindings10[1];
                    TextView textView22 = (TextView) objArrMapBindings10[3];
                    TextView textView23 = (TextView) objArrMapBindings10[2];
                    SongItemBinding songItemBinding = new SongItemBinding(null, view, imageView10, imageView11, constraintLayout10, textView21, textView22, textView23);
                    songItemBinding.mDirtyFlags = -1L;
                    songItemBinding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, songItemBinding);
                    songItemBinding.invalidateAll();
                    return songItemBinding;
                }
                throw new IllegalArgumentException("The tag for item_tone is invalid. Received: " + tag);
            case 21:
                if ("layout/loading_ad_0".equals(tag)) {
                    // loading_ad pairs with ProgressTextBinding, as dialog_loading does with
                    // ProgressDialogBinding; both bindings build themselves from the view.
                    return new ProgressTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for loading_ad is invalid. Received: " + tag);
            case 22:
                if ("layout/toolbar_layout_0".equals(tag)) {
                    // With a view count of 1 and no id table, mapBindings collects only the root,
                    // so slot 0 is the Toolbar itself; a root of any other type fails the cast.
                    ToolbarBindingImpl toolbarBindingImpl = new ToolbarBindingImpl(null, view, (Toolbar) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0]);
                    toolbarBindingImpl.mDirtyFlags = -1L;
                    toolbarBindingImpl.toolbar.setTag(null);
                    view.setTag(R.id.dataBinding, toolbarBindingImpl);
                    toolbarBindingImpl.invalidateAll();
                    return toolbarBindingImpl;
                }
                throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
            // The table only yields 1 to 22, so this branch is reached only if a table entry gains
            // a number with no case; such a layout then returns null.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // None of these layouts has several roots, so this overload always returns null. It throws
        // only when the array is non-empty, the layout is known and the first root has no tag; an
        // empty array returns null without any checks.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        // A null tag gives 0, the same as a tag missing from BrLookup.idLookup, so callers always
        // read 0 as not found.
        if (str == null) {
            return 0;
        }
        // The values in idLookup must be Integers, or this cast throws ClassCastException.
        Integer num = (Integer) BrLookup.idLookup.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Any other id, negative ones included, returns null.
     */
    @Override
    public final String convertBrIdToString(int i) {
        // Only the "everything" id 0 has a name; no binding here declares variables by BR id.
        return i == 0 ? "_all" : null;
    }
}
