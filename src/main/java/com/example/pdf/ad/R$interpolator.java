package com.example.pdf.ad;

/**
 * Android resource holder for interpolator entries; declares no IDs here.
 */
public final class R$interpolator {
}
