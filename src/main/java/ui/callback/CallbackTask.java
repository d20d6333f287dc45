package ui.callback;

/**
 * Runnable carrying a callback, its argument, a result and a success flag. When run, it calls suc
 * with the argument and result, or, if success is false, calls err with the argument alone.
 */
public class CallbackTask<E,R> implements Runnable{
    public Callback<E, R> callback;
    public E arg;
    public R result;
   public boolean success;
    public CallbackTask(Callback<E, R> callback, E arg, R result, boolean success){
        this.callback=callback;
        this.arg=arg;
        this.result=result;
        this.success=success;
    }
    @Override
    public void run(){
        if (success){
            callback.suc(arg,result);
        }else {
            callback.err(arg);
        }
    }

}
