/*
 * Builds the list of entries a single folder shows for one category and hands it to a callback on
 * the main thread. The suspend function reads the folder's direct children once and sends them
 * through the branch of the when that matches the category. Each kept entry is wrapped in a
 * HideMediaModel whose three path arguments all repeat the absolute path. Every branch keeps a
 * folder that AppUtils.isVisibleFile accepts, with a child count taken from a second listing of
 * that folder, while plain files are usually kept only when their extension fits the category. The
 * finished list is sorted with SortComparator and passed to onResult inside
 * withContext(Dispatchers.Main), so the file work itself runs on whatever dispatcher the caller
 * uses.
 */
package app.media

import app.ads.AppUtils
import app.ads.FileTypes
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sorting.SortComparator
import java.io.File

// Lists the entries of a folder for one category. A sub folder carries a child count
// that leaves out hidden children and, while still positive, files outside the category.
suspend fun loadMediaList(
    path: String,
    category: String,
    onResult: (List<HideMediaModel>) -> Unit
) {
    // Collects the models from whichever branch runs; when nothing is added, this empty list is
    // still delivered to onResult at the end.
    val arrayList: ArrayList<HideMediaModel> = ArrayList()
    // File.listFiles returns null when path does not name a readable directory; each branch checks
    // for null and then adds nothing, so such a path yields an empty list.
    val listFiles = File(path).listFiles()
    // The category is matched by exact string; any value outside these seven labels matches no
    // branch, so onResult receives an empty list.
    when (category) {
        "Photos" -> if (listFiles != null) {
            val length: Int = listFiles.size
            // Children are visited in the order listFiles returned them, which does not survive,
            // because the list is sorted before delivery whenever it holds two or more entries.
            for (i in 0 until length) {
                val baseFile: File = listFiles[i]
                // Entries that AppUtils.isVisibleFile rejects are dropped before any folder or
                // extension test, so they never become rows and are never counted in this loop.
                if (AppUtils.isVisibleFile(baseFile)) {
                    // A folder is listed whatever its own name or extension; only its child count
                    // depends on the category.
                    if (baseFile.isDirectory()) {
                        // The count starts from the raw number of names in the folder, hidden ones
                        // and sub folders included; a null listing counts as zero children.
                        val list: Array<String> = baseFile.list() ?: emptyArray()
                        var size: Int = list.size
                        // Only a non-empty folder is listed a second time to subtract children; an
                        // empty folder keeps a count of 0.
                        if (size > 0) {
                            val listFiles2: Array<File> = baseFile.listFiles()!!
                            for (baseFile2 in listFiles2) {
                                // Each hidden child costs one, as does each plain file whose
                                // extension is not in the image list, while sub folders stay
                                // counted. Example: children a.jpg, notes.txt, .thumb (hidden) and
                                // sub (a folder) start the count at 4; notes.txt brings it to 3,
                                // .thumb to 2, and a.jpg and sub leave it alone, so the folder
                                // shows 2.
                                if (baseFile2.isHidden() ||
                                    (!baseFile2.isDirectory() &&
                                        !FileTypes.imageExtensions.contains(baseFile2.extension) &&
                                        size != 0)
                                ) {
                                    size--
                                }
                            }
                        }
                        val name: String = baseFile.getName()
                        val absolutePath: String = baseFile.getAbsolutePath()
                        // The last-modified time is passed as its millisecond value turned to
                        // text, the slot after the extension is left empty for folders, and the
                        // folder count goes in next to last.
                        arrayList.add(
                            HideMediaModel(
                                name, absolutePath, "", absolutePath, absolutePath,
                                baseFile.lastModified().toString(), baseFile.extension, "", false,
                                size,
                                baseFile.isDirectory()
                            )
                        )
                    } else if (FileTypes.imageExtensions.contains(baseFile.extension)) {
                        // A plain file is kept only when its extension, the text after the last
                        // dot as File.extension gives it, is in the image list; its count is 0
                        // because a file has no children.
                        val name2: String = baseFile.getName()
                        val absolutePath2: String = baseFile.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name2, absolutePath2, "", absolutePath2, absolutePath2,
                                baseFile.lastModified().toString(), baseFile.extension, "", false, 0,
                                baseFile.isDirectory()
                            )
                        )
                    }
                }
            }
        }

        "Videos" -> if (listFiles != null) {
            // Same shape as the Photos branch, except that folders are counted against the video
            // list and video files also carry a duration.
            val length2: Int = listFiles.size
            for (i2 in 0..<length2) {
                val baseFile3: File = listFiles[i2]
                if (AppUtils.isVisibleFile(baseFile3)) {
                    // Folder counting follows the Photos rules, with the video list deciding which
                    // plain children are subtracted.
                    if (baseFile3.isDirectory) {
                        val list2: Array<String> = baseFile3.list() ?: emptyArray()
                        var size2: Int = list2.size
                        if (size2 > 0) {
                            val listFiles3: Array<File> = baseFile3.listFiles()!!
                            for (baseFile4 in listFiles3) {
                                if (baseFile4.isHidden() ||
                                    (!baseFile4.isDirectory() &&
                                        !FileTypes.videoExtensions.contains(baseFile4.extension) &&
                                        size2 != 0)
                                ) {
                                    size2--
                                }
                            }
                        }
                        val name3: String = baseFile3.getName()
                        val absolutePath3: String = baseFile3.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name3, absolutePath3, "", absolutePath3, absolutePath3,
                                baseFile3.lastModified().toString(), baseFile3.extension, "", false,
                                size2,
                                baseFile3.isDirectory
                            )
                        )
                    } else if (FileTypes.videoExtensions.contains(baseFile3.extension)) {
                        // In this branch only video files fill the slot after the extension, using
                        // the text AppUtils.getVideoDuration returns for the path; that call runs
                        // once for each matching file while the folder is listed.
                        val name4: String = baseFile3.getName()
                        val absolutePath4: String = baseFile3.getAbsolutePath()
                        val lastModified3: String = baseFile3.lastModified().toString()
                        val extension3: String = baseFile3.extension
                        val absolutePath5: String = baseFile3.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name4, absolutePath4, "", absolutePath4, absolutePath4,
                                lastModified3, extension3,
                                AppUtils.getVideoDuration(absolutePath5), false,
                                0, baseFile3.isDirectory
                            )
                        )
                    }
                }
            }
        }

        "Documents" -> if (listFiles != null) {
            // Same shape as the Photos branch, with the document list and a MIME type for files.
            val length3: Int = listFiles.size
            for (j in 0 until length3) {
                val baseFile5: File = listFiles[j]
                if (AppUtils.isVisibleFile(baseFile5)) {
                    // Folder counting uses the document list to decide which plain children are
                    // subtracted.
                    if (baseFile5.isDirectory) {
                        val list4: Array<String> = baseFile5.list() ?: emptyArray()
                        var size4: Int = list4.size
                        if (size4 > 0) {
                            val listFiles4: Array<File> = baseFile5.listFiles()!!
                            for (baseFile6 in listFiles4) {
                                if (baseFile6.isHidden() ||
                                    (!baseFile6.isDirectory() &&
                                        !FileTypes.docExtensions.contains(baseFile6.extension) &&
                                        size4 != 0)
                                ) {
                                    size4--
                                }
                            }
                        }
                        val name: String = baseFile5.getName()
                        val absolutePath: String = baseFile5.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name, absolutePath, "", absolutePath, absolutePath,
                                baseFile5.lastModified().toString(), baseFile5.extension, "", false,
                                size4,
                                baseFile5.isDirectory
                            )
                        )
                    } else if (FileTypes.docExtensions.contains(baseFile5.extension)) {
                        // A document file carries AppUtils.getMimeType in the slot where other
                        // branches put the extension, while a document folder above still carries
                        // its plain extension there.
                        val name5: String = baseFile5.getName()
                        val absolutePath6: String = baseFile5.getAbsolutePath()
                        val lastModified5: String = baseFile5.lastModified().toString()
                        val mimeType: String = AppUtils.getMimeType(baseFile5)
                        arrayList.add(
                            HideMediaModel(
                                name5, absolutePath6, "", absolutePath6, absolutePath6,
                                lastModified5, mimeType, "", false, 0, baseFile5.isDirectory
                            )
                        )
                    }
                }
            }
        }

        "APK" -> if (listFiles != null) {
            // Same shape as the Photos branch, filtered by the APK list.
            val length4: Int = listFiles.size
            for (i6 in 0 until length4) {
                val baseFile9: File = listFiles[i6]
                if (AppUtils.isVisibleFile(baseFile9)) {
                    if (baseFile9.isDirectory()) {
                        val list10: Array<String> = baseFile9.list() ?: emptyArray()
                        var size7: Int = list10.size
                        if (size7 > 0) {
                            val listFiles9: Array<File> = baseFile9.listFiles()!!
                            for (baseFile10 in listFiles9) {
                                // A child is subtracted when hidden or when it is a plain file
                                // whose extension is outside the APK list.
                                if (baseFile10.isHidden() ||
                                    (!baseFile10.isDirectory() &&
                                        !FileTypes.apkExtensions.contains(baseFile10.extension) &&
                                        size7 != 0)
                                ) {
                                    size7--
                                }
                            }
                        }
                        val name11: String = baseFile9.getName()
                        val absolutePath11: String = baseFile9.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name11, absolutePath11, "", absolutePath11, absolutePath11,
                                baseFile9.lastModified().toString(), baseFile9.extension, "", false,
                                size7,
                                baseFile9.isDirectory
                            )
                        )
                    } else if (FileTypes.apkExtensions.contains(baseFile9.extension)) {
                        // An APK file is added with count 0 and an empty slot after the extension,
                        // in the same form as an image file.
                        val name12: String = baseFile9.getName()
                        val absolutePath12: String = baseFile9.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name12, absolutePath12, "", absolutePath12, absolutePath12,
                                baseFile9.lastModified().toString(), baseFile9.extension, "", false,
                                0, baseFile9.isDirectory
                            )
                        )
                    }
                }
            }
        }

        "All" -> if (listFiles != null) {
            // The All branch keeps every visible entry, file or folder, with no extension filter;
            // extensions only choose which of three model shapes is built.
            val length5: Int = listFiles.size
            for (i8 in 0 until length5) {
                val baseFile11: File = listFiles[i8]
                if (AppUtils.isVisibleFile(baseFile11)) {
                    // The count is worked out first for every entry and is 0 for a plain file, so
                    // all three model shapes below share the same value.
                    val size8: Int = if (baseFile11.isDirectory()) {
                        val list12: Array<String> = baseFile11.list() ?: emptyArray()
                        val size9: Int = list12.size

                        // Here only hidden children are subtracted, and sub folders and files of
                        // any type stay counted. Example: four children of which one is hidden
                        // give 3.
                        var size10 = size9
                        if (size9 > 0) {
                            val listFiles11: Array<File> = baseFile11.listFiles()!!
                            for (baseFile12 in listFiles11) {
                                if (baseFile12.isHidden()) {
                                    size10--
                                }
                            }
                        }
                        size10
                    } else {
                        0
                    }
                    // The type tests run in order, documents first, then videos, then everything
                    // else. An entry whose extension is in the document list gets its MIME type in
                    // the extension slot, and because this test does not check isDirectory, it
                    // also catches a folder whose name ends in such an extension.
                    if (FileTypes.docExtensions.contains(baseFile11.extension)) {
                        val name13: String = baseFile11.getName()
                        val absolutePath13: String = baseFile11.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name13, absolutePath13, "", absolutePath13, absolutePath13,
                                baseFile11.lastModified().toString(),
                                AppUtils.getMimeType(baseFile11),
                                "", false, size8, baseFile11.isDirectory
                            )
                        )
                    } else {
                        // Video entries get duration text as in the Videos branch, together with
                        // the count computed above.
                        if (FileTypes.videoExtensions.contains(baseFile11.extension)) {
                            val name14: String = baseFile11.getName()
                            val absolutePath14: String = baseFile11.getAbsolutePath()
                            val lastModified: String = baseFile11.lastModified().toString()
                            val extension14: String = baseFile11.extension
                            val absolutePath15: String = baseFile11.getAbsolutePath()
                            arrayList.add(
                                HideMediaModel(
                                    name14, absolutePath14, "", absolutePath14, absolutePath14,
                                    lastModified, extension14,
                                    AppUtils.getVideoDuration(absolutePath15), false, size8,
                                    baseFile11.isDirectory
                                )
                            )
                        } else {
                            // Images, audio, APKs, folders without a matching extension and any
                            // other entries end up here with their plain extension and an empty
                            // slot after it.
                            val name15: String = baseFile11.getName()
                            val absolutePath16: String = baseFile11.getAbsolutePath()
                            arrayList.add(
                                HideMediaModel(
                                    name15, absolutePath16, "", absolutePath16, absolutePath16,
                                    baseFile11.lastModified().toString(), baseFile11.extension, "", false, size8,
                                    baseFile11.isDirectory
                                )
                            )
                        }
                    }
                }
            }
        }

        "Other" -> if (listFiles != null) {
            // The Other branch keeps what none of the five extension lists claims: image, video,
            // audio, document and APK.
            val length6: Int = listFiles.size
            for (i10 in 0 until length6) {
                val baseFile13: File = listFiles[i10]
                if (AppUtils.isVisibleFile(baseFile13)) {
                    // Folders are listed here too, whatever their name, with a count that removes
                    // children the other categories would claim.
                    if (baseFile13.isDirectory()) {
                        val list14: Array<String> = baseFile13.list() ?: emptyArray()
                        var size11: Int = list14.size
                        if (size11 > 0) {
                            val listFiles13: Array<File> = baseFile13.listFiles()!!
                            for (baseFile14 in listFiles13) {
                                // Opposite to the single-type branches, a plain child is
                                // subtracted when its extension is in any of the five lists, and a
                                // hidden child is subtracted as well. Example: if report.pdf and
                                // song.mp3 are in the document and audio lists and data.bin is in
                                // none, the count goes from 3 to 1.
                                if (baseFile14.isHidden() ||
                                    (!baseFile14.isDirectory() &&
                                        (FileTypes.imageExtensions.contains(baseFile14.extension) ||
                                            FileTypes.videoExtensions.contains(baseFile14.extension) ||
                                            FileTypes.audioExtensions.contains(baseFile14.extension) ||
                                            FileTypes.docExtensions.contains(baseFile14.extension) ||
                                            FileTypes.apkExtensions.contains(baseFile14.extension)) &&
                                        size11 != 0)
                                ) {
                                    size11--
                                }
                            }
                        }
                        val name16: String = baseFile13.getName()
                        val absolutePath17: String = baseFile13.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name16, absolutePath17, "", absolutePath17, absolutePath17,
                                baseFile13.lastModified().toString(), baseFile13.extension, "", false,
                                size11,
                                baseFile13.isDirectory
                            )
                        )
                    } else if (!FileTypes.imageExtensions.contains(baseFile13.extension) &&
                        !FileTypes.videoExtensions.contains(baseFile13.extension) &&
                        !FileTypes.audioExtensions.contains(baseFile13.extension) &&
                        !FileTypes.docExtensions.contains(baseFile13.extension) &&
                        !FileTypes.apkExtensions.contains(baseFile13.extension)
                    ) {
                        // A plain file reaches here only when its extension is in none of the five
                        // lists, and it is added with count 0.
                        val name17: String = baseFile13.getName()
                        val absolutePath18: String = baseFile13.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name17, absolutePath18, "", absolutePath18, absolutePath18,
                                baseFile13.lastModified().toString(), baseFile13.extension, "", false, 0,
                                baseFile13.isDirectory
                            )
                        )
                    }
                }
            }
        }

        "Audios" -> if (listFiles != null) {
            // Same shape as the Photos branch, filtered by the audio list.
            val length7: Int = listFiles.size
            for (i12 in 0 until length7) {
                val baseFile15: File = listFiles[i12]
                if (AppUtils.isVisibleFile(baseFile15)) {
                    if (baseFile15.isDirectory()) {
                        val list16: Array<String> = baseFile15.list() ?: emptyArray()
                        var size12: Int = list16.size
                        if (size12 > 0) {
                            val listFiles15: Array<File> = baseFile15.listFiles()!!
                            for (baseFile16 in listFiles15) {
                                // A child is subtracted when hidden or when it is a plain file
                                // whose extension is outside the audio list.
                                if (baseFile16.isHidden() ||
                                    (!baseFile16.isDirectory() &&
                                        !FileTypes.audioExtensions.contains(baseFile16.extension) &&
                                        size12 != 0)
                                ) {
                                    size12--
                                }
                            }
                        }
                        val name18: String = baseFile15.getName()
                        val absolutePath19: String = baseFile15.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name18, absolutePath19, "", absolutePath19, absolutePath19,
                                baseFile15.lastModified().toString(), baseFile15.extension, "", false,
                                size12,
                                baseFile15.isDirectory
                            )
                        )
                    } else if (FileTypes.audioExtensions.contains(baseFile15.extension)) {
                        // Audio files are added with count 0 and an empty slot after the
                        // extension, so unlike videos they carry no duration text.
                        val name19: String = baseFile15.getName()
                        val absolutePath20: String = baseFile15.getAbsolutePath()
                        arrayList.add(
                            HideMediaModel(
                                name19, absolutePath20, "", absolutePath20, absolutePath20,
                                baseFile15.lastModified().toString(), baseFile15.extension, "", false, 0,
                                baseFile15.isDirectory
                            )
                        )
                    }
                }
            }
        }
    }
    // Sorting is skipped for zero or one entries, since there is nothing to reorder; otherwise
    // SortComparator built with 14 sets the order in place.
    if (arrayList.size > 1) {
        arrayList.sortWith(SortComparator(14))
    }
    // onResult runs on the main dispatcher, so the callback may update the UI directly, and this
    // function suspends until the callback returns.
    withContext(Dispatchers.Main) {
        onResult(arrayList)
    }
}
