/*
 * Runnable that calls InMobiSdk.b when run; neither constructor stores anything.
 */
package init.inmobi;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiInitTask implements Runnable {
    public InMobiInitTask(){
    }

    @Override
    public final void run() {
        InMobiSdk.b();
    }

    public InMobiInitTask(int i){
    }
}
