/*
 * Adapts RmNavigationBottomBar's no-argument onClick to a Listener call that carries the fixed
 * sourceId given at construction, so one Listener can tell several sources apart by id.
 */
package com.quatelin.drivebyrm.drivebyroutematch.generated.callback;

import com.quatelin.drivebyrm.drivebyroutematch.utils.views.RmNavigationBottomBar;

public final class OnArriveButtonClickListener implements RmNavigationBottomBar.OnArriveButtonClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnArriveButtonClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        mListener._internalCallbackOnClick1(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick1(int sourceId);
    }
}
