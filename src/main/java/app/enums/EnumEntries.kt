/*
 * Marks a list that holds the constants of one enum type.
 */
package app.enums

interface EnumEntries<E : Enum<E>> : List<E>
