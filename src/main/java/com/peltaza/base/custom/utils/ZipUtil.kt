/*
 * Packs one or more files or folders into a single zip archive and reports success as a Boolean.
 * zip wraps a single source into a list and delegates to zipMulti, which recreates the target file
 * and walks each source through addFolder and addFile. addFolder recurses into directories and
 * either keeps their relative paths or flattens every file to the archive root. The object keeps
 * shared name-tracking state (index, count) across calls, and zipMulti resets it at the start of
 * each run.
 */
package com.peltaza.base.custom.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtil {

    @JvmStatic
    fun zip(sourceFile: File, zipFile: File, keepStructure: Boolean = true): Boolean {
        return zipMulti(mutableListOf(sourceFile), zipFile, keepStructure)
    }

    @JvmStatic
    fun zipMulti(sourceFiles: List<File>, zipFile: File, keepStructure: Boolean = true): Boolean {
        // Reset first so root names and "(n)" numbering from an earlier archive don't leak into
        // this one.
        index.clear()
        count = 0
        // Returns false before touching zipFile when no source exists; sources that are missing
        // are skipped later.
        if (sourceFiles.none { it.exists() }) return false
        var out: ZipOutputStream
        try {
            // Any existing archive is removed so output always starts from an empty file.
            if (zipFile.exists()) zipFile.delete()
            zipFile.parentFile.mkdirs()
            zipFile.createNewFile()
            out = ZipOutputStream(FileOutputStream(zipFile))
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        try {
            sourceFiles.forEach {
                if (it.exists()) if (it.isDirectory) addFolder(out, null, it, keepStructure) else addFile(out, null, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    /**
     * Shared counter for "(n)" prefixes, increasing across all root-level duplicates in one
     * zipMulti call: two root files named a.txt become "a.txt" and "(0)a.txt".
     */
    private var count = 0
    /**
     * Holds root-level entry names already written; only keys are used.
     */
    private val index = hashMapOf<Any, Any>()
    private fun addFile(zipOut: ZipOutputStream, parentPath: String?, sourceFile: File) {
        val input = FileInputStream(sourceFile)
        val fileName = sourceFile.name
        if (parentPath != null) {
            zipOut.putNextEntry(ZipEntry(parentPath + fileName))
        } else {
            // Root-level entries with a name already used get a "(n)" prefix
            val finalName = if (index.contains(fileName)) "(${count++})$fileName" else fileName
            zipOut.putNextEntry(ZipEntry(finalName))
            index[finalName] = true
        }
        // Copies in 1 KB chunks until read returns 0 or -1 at end of stream.
        val buf = ByteArray(1024)
        while (true) {
            val len = input.read(buf)
            if (len <= 0) break
            zipOut.write(buf, 0, len)
        }
        zipOut.closeEntry()
        input.close()
    }

    private fun addFolder(zipOut: ZipOutputStream, parentPath: String?, file: File?, keepStructure: Boolean) {
        if (file?.exists() != true) return
        // Top-level sources arrive with a null parent, so their paths start at the archive root.
        val currentPath = if (parentPath.isNullOrBlank()) "" else parentPath
        if (file.isDirectory) {
            // A directory whose listing fails is skipped along with its contents.
            val files = file.listFiles() ?: return
            // A top-level folder "docs" yields "docs/", and its child "a.txt" becomes "docs/a.txt"
            // when structure is kept.
            val curPath = "$currentPath${file.name}${File.separator}"
            if (keepStructure) zipOut.putNextEntry(ZipEntry(curPath))
            files.forEach { addFolder(zipOut, curPath, it, keepStructure) }
        } else addFile(zipOut, if (keepStructure) currentPath else null, file)
    }
}
