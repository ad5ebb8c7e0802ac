/*
 * Supplies the refresh layout's default header by passing the context and layout unchanged to
 * AppApplication.Companion.createRefreshHeader and returning its result.
 */
package app.refresh;

import android.content.Context;

import com.jalrilio.duanju.app.AppApplication;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public final class AppRefreshHeaderCreator implements DefaultRefreshHeaderCreator {
    public AppRefreshHeaderCreator() {
    }

    /**
     * The int argument is ignored; instances hold no state, so both constructors behave the same.
     */
    public AppRefreshHeaderCreator(int i) {
    }

    @Override
    public final RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        return AppApplication.Companion.createRefreshHeader(context, refreshLayout);
    }
}
