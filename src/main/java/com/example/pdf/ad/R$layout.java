package com.example.pdf.ad;

/**
 * Android resource holder for layout entries; declares no IDs here.
 */
public final class R$layout {
}
