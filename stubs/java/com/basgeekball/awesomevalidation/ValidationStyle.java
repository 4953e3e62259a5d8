// Stand-in for AwesomeValidation's ValidationStyle (com.basgeekball.awesomevalidation), which no
// registry here serves. Own code written from the app's callers, not the library's.
package com.basgeekball.awesomevalidation;

/** How failures are shown. BASIC: as the error of each failing field (TextView.setError). */
public enum ValidationStyle {
    BASIC
}
