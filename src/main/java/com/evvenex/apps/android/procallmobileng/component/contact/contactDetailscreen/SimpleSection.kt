/*
 * Holds the header, the single row's text and the kind of a section that has no entries.
 */
package com.evvenex.apps.android.procallmobileng.component.contact.contactDetailscreen

class SimpleSection(
    var header: String,
    var cellText: String,
    var typeOfSimpleSection: TypeOfSimpleSection
) {
    enum class TypeOfSimpleSection {
        AUTHORIZATION,
        GROUP
    }
}
