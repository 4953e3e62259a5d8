// Stand-in for the auto image slider's SliderAnimations (com.smarteist.autoimageslider), which no
// registry here serves. Own code written from the app's callers, not the library's.
package com.smarteist.autoimageslider;

/** How pages move; SIMPLETRANSFORMATION is the plain sideways slide. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
