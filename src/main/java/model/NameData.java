package model;

/** A two-part name. */
public class NameData extends BaseSessionCallback {
    public String firstName;
    public String lastName;
}
