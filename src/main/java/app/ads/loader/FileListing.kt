package app.ads.loader

import java.io.File

/** Every file below this folder, subfolders included; the folders themselves are not listed. */
fun File.listFilesRecursively(): List<File> = walkTopDown().filter { it.isFile }.toList()
