/*
 * Reads, writes, copies and deletes files in app storage and assets. Most methods catch exceptions
 * and print them instead of throwing: readFile and readFileLines return an empty string on
 * failure, and readAsset returns null. copyFile catches nothing, so its I/O errors reach the
 * caller.
 */
package app.util2

import android.content.Context
import app.feedback.LogHolder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException

object FileUtils {

   @JvmStatic
   fun getSubFolderPath(context: Context, subFolder: String): String {
        // The folder is built under filesDir. mkdirs creates any missing parents, and a second
        // mkdirs is attempted if the first left no directory. The path is returned whether or not
        // creation succeeded.
        val file = File(context.filesDir.toString() + "/" + subFolder + "/")
        if (!file.exists()) {
            file.mkdirs()
            if (!file.isDirectory) {
                file.mkdirs()
            }
        }
        return file.absolutePath
    }


    @JvmStatic
    fun readFile(path: String): String {
        var inputStream: BufferedInputStream? = null
        try {
            val file = File(path)
            inputStream = BufferedInputStream(FileInputStream(file))
            // The buffer is sized from the file length and decoded as UTF-8 in one step. A missing
            // file throws from FileInputStream and ends in the empty-string return below.
            val buffer = ByteArray(file.length().toInt())
            inputStream.read(buffer)

               return String(buffer, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return ""
    }



    @JvmStatic
    fun readAsset(fileName: String): String? {
        try {
            // use closes the reader even when readText throws. A missing asset gives null, unlike
            // the empty string from the file readers.
            return FastingApp.instance.assets.open(fileName).bufferedReader().use {
                it.readText()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun readFileLines(path: String): String {
        var content = ""
        var bufferedReader: BufferedReader? = null
        try {
            val file = File(path)
            bufferedReader = BufferedReader(FileReader(file))
            var temp = bufferedReader.readLine()
            while (temp != null) {
                // Line terminators are dropped, so a file holding "a", a newline and "b" yields
                // "ab".
                content += temp
                temp = bufferedReader.readLine()
            }
            bufferedReader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return content
    }


   @JvmStatic
   fun writeFile(path: String, content: String) {
        var fos: FileOutputStream? = null
        try {
            val file = File(path)
            fos = FileOutputStream(file)
            // Opening a FileOutputStream truncates an existing file. Kotlin's toByteArray encodes
            // as UTF-8, and a missing parent directory throws, which is printed.
            fos.write(content.toByteArray())
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /** Copies the file at [from] over [to]; a missing source copies nothing. */
    @JvmStatic
    fun copyFile(from: String, to: String) {
        val source = File(from)
        if (!source.isFile) return
        // copyTo creates missing parent directories of the target, and overwrite replaces an
        // existing target file.
        source.copyTo(File(to), overwrite = true)
    }

     @JvmStatic
     fun clearUserData(context: Context) {
        try {
            val path = context.filesDir.path
            val pp = "$path/user_data/"
            val pfolder = File(pp)
            if(pfolder.exists())
                // Removes the user_data folder and everything in it. deleteRecursively reports a
                // partial delete by returning false, not by throwing, so only exceptions reach the
                // log below.
                pfolder.deleteRecursively()

            return
        } catch (e: Exception) {
            e.printStackTrace()
            LogHolder.logger.log(context, "deleteLocalFile $e")
        }
    }

}
