package ads.internal.settings;

// 运行时将目标 TouchHandler 的状态设为 4 并调用其 handle()
public final class StateRunnable implements Runnable {
   // 指向目标 TouchHandler 实例
   public final TouchHandler target;

   @Override
   public final void run() {
      TouchHandler handler = this.target;
      // The state is set before handle() runs, so handle() already sees state 4.
      handler.state = 4;
      handler.handle();
   }

   // 构造时捕获目标处理器引用
   public StateRunnable(TouchHandler target) {
      this.target = target;
   }
}
