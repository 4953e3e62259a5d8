package com.zensaren.modal.VenueData;

/**
 * Held by VenueDetailsSingleton; no member is read.
 */
public class VenueListData {
}
