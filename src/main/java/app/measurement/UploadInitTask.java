/*
 * Runs on the executor thread to set up the UploadController in two phases. It first builds six
 * components, calling initialize() on five of them, and stores each on the controller. It then
 * marks the components ready, opens the database, seeds the last upload time if unset, and starts
 * an upload.
 */
package app.measurement;

public final class UploadInitTask implements Runnable {
  public final UploadController owner;
  public final AppComponent3 upload;

  @Override
  public final void run() {
    UploadController c = owner;
    c.appInstance.getExecutor().checkOnThread();
    DefaultPackState def = new DefaultPackState(c);
    def.initialize();
    c.dependencies = def;
    c.appInstance.flags.propertyReader = c.configCache;
    AdIdProvider adId = new AdIdProvider(c);
    adId.initialize();
    c.appInfoHelper = adId;
    AppInstanceContext ai = new AppInstanceContext(c);
    ai.initialize();
    c.instanceContext = ai;
    DisabledFlagTask status = new DisabledFlagTask(c);
    status.initialize();
    c.statusPoll = status;
    CommitStep commit = new CommitStep(c);
    commit.initialize();
    c.commit = commit;
    ServiceSwitcher ch = new ServiceSwitcher(c);
    c.networkReceiver = ch;
    // A count mismatch only logs a warning, and componentsReady is still set to true.
    if (c.registeredComponents != c.initializedComponents) {
      c.appInstance.getLogger().warnLogger.logWithTwoValues("Not all upload components initialized", c.registeredComponents, c.initializedComponents);
    }
    c.componentsReady = true;
    c = owner;
    c.appInstance.getExecutor().checkOnThread();
    c.getDatabaseHelper().getWritableDatabase();
    // A stored value of 0 is replaced with the current clock time before the first upload runs.
    if (c.appInstance.getMeasurementPrefs().lastUploadTime.getValue() == 0) {
      c.appInstance.getMeasurementPrefs().lastUploadTime.setValue(c.appInstance.clock.currentTimeMillis());
    }
    c.upload();
  }

  public UploadInitTask(UploadController owner, AppComponent3 upload) {
    this.owner = owner;
    this.upload = upload;
  }
}
