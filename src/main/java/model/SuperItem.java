package model;

/** A page-type record that NodeTypeMapper maps to its own type code. */
public class SuperItem {
}
