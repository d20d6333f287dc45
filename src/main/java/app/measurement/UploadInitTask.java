package app.measurement;

public final class UploadInitTask implements Runnable {
  public final UploadController owner;
  public final UploadSpec upload;

  @Override
  public final void run() {
    // Each component is built and initialized before it is assigned to the controller.
    UploadController c = owner;
    c.component.getAppService().start();
    DefaultPackState def = new DefaultPackState(c);
    def.init();
    c.dependencies = def;
    c.component.settingsHolder.configuration = c.configCache;
    AdIdProvider adId = new AdIdProvider(c);
    adId.init();
    c.appInfoHelper = adId;
    AppInstanceContext ai = new AppInstanceContext(c);
    ai.init();
    c.instanceContext = ai;
    DisabledFlagTask status = new DisabledFlagTask(c);
    status.init();
    c.statusPoll = status;
    CommitStep commit = new CommitStep(c);
    commit.init();
    c.commit = commit;
    ServiceSwitcher ch = new ServiceSwitcher(c);
    c.networkReceiver = ch;
    // A count mismatch only logs a warning. Initialization still continues and marks the
    // components ready.
    if (c.expectedComponents != c.initializedComponents) {
      c.component.getLogger().warnLogger.log("Not all upload components initialized", c.expectedComponents, c.initializedComponents);
    }
    c.componentsReady = true;
    c = owner;
    c.component.getAppService().start();
    c.getDatabaseHelper().open();
    // Zero means no upload time was ever stored. It is seeded with the current clock before the
    // first upload is scheduled.
    if (c.component.getConstants().lastUploadTime.getValue() == 0) {
      c.component.getConstants().lastUploadTime.setValue(c.component.clock.now());
    }
    c.scheduleUpload();
  }

  public UploadInitTask(UploadController owner, UploadSpec upload) {
    this.owner = owner;
    this.upload = upload;
  }
}
