package com.zensaren.modal.premiumhall;

/**
 * Reply of hall/premium; no member is read.
 */
public class PremiumThirtyResponse {
}
