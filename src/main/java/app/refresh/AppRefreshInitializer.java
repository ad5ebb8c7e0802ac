/*
 * Default refresh-layout initializer that hands each context and layout to
 * AppApplication.Companion.initRefreshLayout.
 */
package app.refresh;

import android.content.Context;

import com.jalrilio.duanju.app.AppApplication;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

public final class AppRefreshInitializer implements DefaultRefreshInitializer {
    public AppRefreshInitializer() {
    }

    /**
     * The int argument is ignored; both constructors give the same stateless object.
     */
    public AppRefreshInitializer(int i) {
    }

    @Override
    public final void initialize(Context context, RefreshLayout refreshLayout) {
        AppApplication.Companion.initRefreshLayout(context, refreshLayout);
    }
}
