/*
 * Builds and uploads a user backup on a background thread. doInBackground zips the files of one
 * user subfolder into local.data under another, then starts a Firebase Storage upload. It attaches
 * a BackupUploadCompleteListener that reports back through the weakly held screen host. uploadTask
 * and uploadListener are set in doInBackground, so cancelUpload has an effect only after that has
 * run.
 */
package app.upload

import app.callbacks.BackupCallback
import app.info.AppInfoProvider
import app.http.AppLogger
import app.strings.StringBuilderHelper
import app.text.StringDecoder
import app.util2.FileUtils

import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class BackupUploadTask(val userId: String,
                       screenHost: ScreenHost) : AsyncTask<Void, Void, Any?>() {

  val callback = WeakReference<ScreenHost>(screenHost)
  var uploadTask: UploadTask? = null
  var uploadListener: BackupUploadCompleteListener? = null

  public override fun doInBackground(vararg voids: Void): Any? {

    val fireBaseStorage = FirebaseStorage.getInstance().reference

    // If the host is already gone, the task ends here without zipping or uploading.
    val activityHost = callback.get() ?: return null

    val mContext = activityHost.context
    val userDataDir = FileUtils.getSubFolderPath(mContext, StringDecoder.decode("", ""))
    val userFilesDir = FileUtils.getSubFolderPath(mContext, StringDecoder.decode("", ""))

    var userZipPath = AppInfoProvider.concat("/", userDataDir, "/local.data")

    var outputStream: OutputStream? = null
    var zout: ZipOutputStream? = null

    val userFiles = File(userFilesDir).listFiles()
    val goalFile = File(userZipPath)
    var uploadDataFailed = false
    var orgOutputStream: FileOutputStream? = null
    // Zip every non-empty user file into the local archive
    try {
      if (!goalFile.exists()) {
        goalFile.createNewFile()
      }

      orgOutputStream = FileOutputStream(goalFile)
      outputStream = BufferedOutputStream(orgOutputStream)
      zout = ZipOutputStream(outputStream!!)

      if (userFiles != null) {
        for (f in userFiles) {

          // Zero-length files are skipped, so a folder of only empty files still yields an archive
          // with no entries.
          if (f.length() <= 0) {
            //Not a valid userfile. Skip it.
            continue
          }

          zout.putNextEntry(ZipEntry(f.name))
          val ins = FileInputStream(f)
          // Copies in 8192-byte chunks until read returns -1; a 20000-byte file is written as
          // 8192, 8192 and 3616 bytes.
          val buffer = ByteArray(8192)
          var len = ins.read(buffer)
          while (len != -1) {
            zout.write(buffer, 0, len)
            len = ins.read(buffer)
          }
          ins.close()
          zout.closeEntry()
        }
      }

    } catch (ex: FileNotFoundException) {
      AppLogger.getInstance()
      AppLogger.logException(ex)
      uploadDataFailed = true
    } catch (ex: IOException) {
      AppLogger.getInstance()
      AppLogger.logException(ex)
      uploadDataFailed = true
    } finally {
      // zout closes first so the zip's closing records pass through the buffer into goalFile; the
      // later closes then meet streams that are already closed.
      try {
        zout?.close()
        outputStream?.close()
        orgOutputStream?.close()
      } catch (e: IOException) {
        AppLogger.getInstance()
        AppLogger.logException(e)
      }
      // An empty path is the failure signal tested below.
      if (uploadDataFailed) userZipPath = ""
    }


    if (TextUtils.isEmpty(userZipPath)) {
      callback.get()?.showToast(StringDecoder.decode("", ""))
    } else {

      var currentFile: File? = null

      try {
        // Ensures the user_data folder and a local.data file exist under filesDir; any exception
        // here leaves currentFile null.
        currentFile = File(mContext.filesDir.path + "/user_data/")
        if (!currentFile.exists()) {
          currentFile.mkdir()
        }

        currentFile = File(mContext.filesDir.path + "/user_data/local.data")
        currentFile.deleteOnExit()
        currentFile.createNewFile()
      } catch (e1: Exception) {
        e1.printStackTrace()
        currentFile = null
      }

      // The target is /<tagName>/<userId>/backup.data in the default bucket, the same path
      // RestoreTask downloads from.
      val storageRef = fireBaseStorage.child(
          StringBuilderHelper.builderOf("/", BackupCallback.tagName, "/").append(userId).append("/backup.data").toString())

      val ltGt = Uri.fromFile(currentFile)

      // putFile starts the upload asynchronously, so doInBackground returns right after attaching
      // the listener.
      uploadTask = storageRef.putFile(ltGt)


      val v = BackupUploadCompleteListener(this)
      // Kept so that cancelUpload can detach it.
      uploadListener = v
      uploadTask?.addOnCompleteListener(v)

    }
    return null
  }

  fun cancelUpload() {
    // Before doInBackground has set uploadTask, both steps do nothing.
    uploadTask?.cancel()
    if (null != uploadListener) {
      uploadTask?.removeOnCompleteListener(uploadListener!!)
    }
  }

  fun startUpload() {
    try {
      // A second call makes execute throw, and that is reported here as a 302 toast.
      execute()
    } catch (f: Exception) {
      f.printStackTrace()
      callback.get()?.showToast("302 $f") // start upload fail
    }
  }
}
