/*
 * Supplies the refresh layout's default footer by passing the context and layout unchanged to
 * AppApplication.Companion.createRefreshFooter and returning its result.
 */
package app.refresh;

import android.content.Context;

import com.jalrilio.duanju.app.AppApplication;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

public final class AppRefreshFooterCreator implements DefaultRefreshFooterCreator {
    public AppRefreshFooterCreator() {
    }

    /**
     * The int argument is ignored; instances hold no state, so both constructors behave the same.
     */
    public AppRefreshFooterCreator(int i) {
    }

    @Override
    public final RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
        return AppApplication.Companion.createRefreshFooter(context, refreshLayout);
    }
}
