package com.quatelin.drivebyrm.drivebyroutematch.ui.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

/**
 * Injects the fragment when it attaches, inflates its layout through data binding and binds the
 * view model to the layout's variable. Written in Java so that subclasses override
 * getViewModel(), getLayoutId() and getBindingVariable() as functions while Kotlin code still
 * reads viewModel, viewDataBinding and keyboardListener as properties.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel<?>> extends Fragment {

    /**
     * Share of the window height the hidden part must exceed to count as an open keyboard.
     */
    private static final float KEYBOARD_MIN_HEIGHT_RATIO = 0.15f;

    private T mViewDataBinding;

    private OnKeyboardVisibilityListener mKeyboardListener;

    private boolean mKeyboardVisible = false;

    private final ViewTreeObserver.OnGlobalLayoutListener mKeyboardLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View view = getView();
                    if (view == null || mKeyboardListener == null) {
                        return;
                    }
                    View rootView = view.getRootView();
                    Rect visibleFrame = new Rect();
                    rootView.getWindowVisibleDisplayFrame(visibleFrame);
                    int windowHeight = rootView.getHeight();
                    if (windowHeight == 0 || visibleFrame.height() == 0) {
                        // Nothing laid out yet: the keyboard state can't be told.
                        return;
                    }
                    boolean visible = windowHeight - visibleFrame.bottom > windowHeight * KEYBOARD_MIN_HEIGHT_RATIO;
                    if (visible != mKeyboardVisible) {
                        mKeyboardVisible = visible;
                        mKeyboardListener.onKeyBoardVisibilityChanged(visible);
                    }
                }
            };

    /**
     * BR id of the layout variable the view model is bound to.
     */
    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public OnKeyboardVisibilityListener getKeyboardListener() {
        return mKeyboardListener;
    }

    /**
     * The listener hears each change of the soft keyboard's visibility while this fragment's view
     * exists.
     */
    public void setKeyboardListener(OnKeyboardVisibilityListener keyboardListener) {
        mKeyboardListener = keyboardListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.setVariable(getBindingVariable(), getViewModel());
        mViewDataBinding.executePendingBindings();
        view.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardLayoutListener);
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardLayoutListener);
        }
        mKeyboardVisible = false;
        super.onDestroyView();
    }

    public boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runtime permissions exist from Android M; below it they were granted at install.
     */
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Opens the soft keyboard for the view that has the focus.
     */
    public void showKeyboard() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && imm != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = getView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyBoardVisibilityChanged(boolean visible);
    }
}
