package com.example.pdf.ad;

/**
 * Android resource holder for style entries; declares no IDs here.
 */
public final class R$style {
}
