package ui.logging;

/**
 * Forwards info and warn text to a static delegate Sink shared by every instance and does nothing
 * while it is null. The constructor always resets the delegate to null.
 */
public class LogRelay implements Sink{
    public static Sink delegate;
    public static final LogRelay INSTANCE=new LogRelay(null);
    public LogRelay(Sink del){
        delegate=null;
    }
    public  void info(String text){
        // The delegate is read into a local once, so the null check and the call use the same
        // reference.
        Sink sink=delegate;
        if (sink!=null){
            ((LogRelay) sink).info(text);
        }
    }
    public  void warn(String text){
        Sink sink=delegate;
        if (sink!= null){
            ((LogRelay) sink).warn(text);
        }
    }
}
