/*
 * Checked exception adding no fields or methods beyond Exception's.
 */
package app.tasks.model;

public class TaskExecutionException extends Exception {

}
