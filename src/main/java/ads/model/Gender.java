/*
 * Three gender values; UNKNOWN comes first, so its ordinal is zero.
 */
package ads.model;

public enum Gender {
    UNKNOWN,
    MALE,
    FEMALE;
}
