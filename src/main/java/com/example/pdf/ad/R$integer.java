package com.example.pdf.ad;

/**
 * Android resource holder for integer entries; declares no IDs here.
 */
public final class R$integer {
}
