package app.ads.internal;

/**
 * Priority levels, from lowest to highest.
 */
public enum Priority {
  LOW,

  NORMAL,

  HIGH,

  IMMEDIATE,;
}
