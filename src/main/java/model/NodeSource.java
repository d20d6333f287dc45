package model;

/** A paged source of parsed pages: refresh() loads the first page again, next() the following one. */
public interface NodeSource {

    Object next() throws Exception;

    Object refresh() throws Exception;
}
