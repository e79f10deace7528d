/*
 * Declares an empty interface with no members, for use as a type tag.
 */
package app.marker

interface Marker
