package com.example.pdf.ad;

/**
 * Android resource holder for styleable entries; declares no IDs here.
 */
public final class R$styleable {
}
