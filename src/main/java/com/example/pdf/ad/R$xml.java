package com.example.pdf.ad;

/**
 * Android resource holder for xml entries; declares no IDs here.
 */
public final class R$xml {
}
