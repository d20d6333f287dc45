package model;

/** A parsed value with the page-type code it was mapped to. */
public class ObjectHolder {
    public int type;
    public Object obj;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
