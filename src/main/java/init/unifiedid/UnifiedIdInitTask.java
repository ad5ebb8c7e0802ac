/*
 * Runnable that calls InMobiUnifiedIdService.a when run; the int constructor ignores its argument,
 * like the no-argument one.
 */
package init.unifiedid;

import com.inmobi.unifiedId.InMobiUnifiedIdService;

public final class UnifiedIdInitTask implements Runnable {
    public UnifiedIdInitTask(){
    }

    @Override
    public final void run() {
        InMobiUnifiedIdService.a();
    }

    public UnifiedIdInitTask(int i){
    }
}
