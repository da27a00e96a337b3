/*
 * Posted to the activity's handler by StartUpMonitor when no login is saved but automatic
 * registration is configured; it starts an AutoRegisterTask between two debug log lines.
 */
package unnamed;

final class AutoRegRunnable implements Runnable
{

    private StartUpMonitor startUp;

    AutoRegRunnable(StartUpMonitor startUp)
    {
        this.startUp = startUp;
    }

    @Override
    public final void run()
    {
        AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:AutoReg_Start");
        // 注册
        new AutoRegisterTask(startUp.activity).execute();
        AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:AutoReg_End");
    }
}
