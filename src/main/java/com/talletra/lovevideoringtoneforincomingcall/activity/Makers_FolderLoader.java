package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists storage entries for a file browser. Files are kept when checkFileExt accepts their name.
 * Folders are kept when they hold matching content.
 */
public class Makers_FolderLoader {

    /**
     * Only getFirstFile, getSpecificFile and getDirectories use these image extensions. Listing
     * and isMediaFile use checkFileExt instead.
     */
    private static final String[] SUPPORTED_EXT = {"png", "jpg","jpeg"};


    /**
     * Gets the mp3 files and matching folders in the given dir (including the secondary volume)
     *
     * @param dir    Directory
     * @param folder If true directories are accepted as well
     * @param isMain If true and dir is the internal or secondary volume root, lists both volume roots
     * @param context
     * @return List with the parent entry followed by the matching files and folders
     */
    //return list of files inside storage
    @SuppressLint("NewApi")
    public static List<File> getMediaFiles(File dir, final boolean folder, final boolean isMain, Context context) {
        // The first entry is always a ".." child of dir, so callers can offer going up even when
        // nothing else matches.
        ArrayList<File> ret = new ArrayList<File>();

        // parent path
        ret.add(new File(dir, ".."));

        List<File> list = new ArrayList<File>();

        // if there are more than one volume, we want to get the parent dir of the new volume other than internal
        File volume = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (context.getExternalFilesDirs(null) != null && context.getExternalFilesDirs(null).length > 1 && context.getExternalFilesDirs(null)[1] != null) {
                // Index 0 of getExternalFilesDirs is primary storage, and the next entry is
                // treated as a second volume. Cutting the path at "/Android" gives that volume's
                // root, for example "/storage/ABCD-1234/Android/data/pkg/files" becomes
                // "/storage/ABCD-1234".
                volume = new File(context.getExternalFilesDirs(null)[1].getPath().split("/Android")[0]);
            }
        } else if (System.getenv("SECONDARY_STORAGE") != null) {
            volume = new File(System.getenv("SECONDARY_STORAGE"));
        }

        boolean isVolumeDir = false;
        if (volume != null && volume.exists()) {
            String volDir = volume.getAbsolutePath();
            isVolumeDir = dir.getAbsolutePath().equals(volDir);
        }

        if (isMain) {
            // At either volume root, the entries of both roots are merged into one list. Folders
            // there pass only if search finds an mp3 at any depth.
            if (dir.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath()) || isVolumeDir) {
                // get main volume paths
                Log.d("FirstCondition", "True");

                // listFiles returns null when the directory can't be read; that adds nothing.
                File[] files = Environment.getExternalStorageDirectory().listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        if (file.isFile()) {
                            String filename = file.getName();
                            return !".nomedia".equals(filename) && checkFileExt(filename);
                        } else if (file.isDirectory()) {
                            return folder && search(file);
                        }
                        return false;
                    }
                });
                if (files != null)
                    list.addAll(Arrays.asList(files));


                if (volume != null && volume.exists()) {
                    File[] volumeFiles = volume.listFiles(new FileFilter() {
                        @Override
                        public boolean accept(File file) {
                            if (file.isFile()) {
                                String filename = file.getName();
                                return !".nomedia".equals(filename) && checkFileExt(filename);
                            } else if (file.isDirectory()) {
                                return folder && search(file);
                            }
                            return false;
                        }
                    });
                    if (volumeFiles != null)
                        list.addAll(Arrays.asList(volumeFiles));
                }
            } else {
                // Below a root, folders use the shallower checkDir test and are not searched
                // recursively.
                File[] files = dir.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        if (file.isFile()) {
                            String filename = file.getName();
                            return !".nomedia".equals(filename) && checkFileExt(filename);
                        } else if (file.isDirectory()) {
                            return folder && checkDir(file);
                        }
                        return false;
                    }
                });
                if (files != null)
                    list.addAll(Arrays.asList(files));
            }

            // get sub list values if sub list is not main volume and not usb or external volumes
        } else if (!isMain ) {
            Log.d("ThirdCondition", "true");
            // This list is fixed-size from Arrays.asList. It is only read afterwards by
            // ret.addAll.
            File[] files = dir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    if (file.isFile()) {
                        String filename = file.getName();
                        return !".nomedia".equals(filename) && checkFileExt(filename);
                    } else if (file.isDirectory()) {
                        return folder && checkDir(file);
                    }
                    return false;
                }
            });
            if (files != null)
                list = Arrays.asList(files);
        }

        // add all list to result
        ret.addAll(list);

        return ret;
    }

    /**
     * Checks if given file is a media file
     *
     * @param file  the file to check
     * @return true if its a media file else false
     */
    public static boolean isMediaFile(File file) {
        // Uses the mp3 name test, not SUPPORTED_EXT.
        return file.exists() && file.canRead() && checkFileExt(file.getName());
    }

    /**
     * Searches the given directory (not its sub directories) for any file in SUPPORTED_EXT and returns the first file found (complete path)
     *
     * @param file complete path to the directory
     * @return null if the directory can't be listed or has no such file, else the path of the first file
     */
    public static String getFirstFile(File file) {

        // listFiles is null for a non-directory or an unreadable one. The method then returns null
        // instead of throwing.
        if (file.listFiles() != null) {

            File[] list = file.listFiles();
            for (File f : list) {
                for (String ext : SUPPORTED_EXT) {

                    // The match is on the lowercased path with no dot check, so "PHOTO.JPG"
                    // matches, and so does a name like "xpng".
                    if (f.getAbsolutePath().toLowerCase().endsWith(ext)) {

                        return f.getAbsolutePath();
                    }


                }
            }

        }
        return null;

    }
    public static ArrayList<File> getSpecificFile(File file) {

        ArrayList<File> images = new ArrayList<>();
        if (file.listFiles() != null) {

            file.listFiles();
            File[] files = file.listFiles();

            // newest first
            Arrays.sort(files, new Comparator() {
                public int compare(Object o1, Object o2) {

                    return Long.compare(((File) o1).lastModified(),( (File) o2).lastModified()) * -1;
                }
            });
            for (File f : files) {
                for (String ext : SUPPORTED_EXT) {

                    if (f.getAbsolutePath().toLowerCase().endsWith(ext)){

                        if (!images.contains(f))
                            images.add(f);
                        // The break stops after the first matching extension, so a file is added
                        // only once.
                        break;
                    }


                }
            }

        }
        return images;

    }

    /**
     * check if given directory path contains any readable sub directory or media file
     *
     * @param dir the directory to search for files in
     * @return true if it contains else false
     */
    private static boolean checkDir(File dir) {
        // check if given folder is readable
        if (dir.exists() && dir.canRead()) {
            String folderName = dir.getName();
            // Dot entries are excluded. A folder passes if it has a readable subfolder of any
            // content, or a readable file that checkFileExt accepts.
            if (".".equals(folderName)) {
                return false;
            }

            FileFilter filter = new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    String name = pathname.getName();
                    return !(".".equals(name) || "..".equals(name))
                            && pathname.canRead()
                            && (pathname.isDirectory() || pathname.isFile() && checkFileExt(name));
                }
            };

            // get the filtered list of files
            File[] list = dir.listFiles(filter);

            // A null result here, from a directory that vanished or could not be listed, counts
            // as empty.
            return list != null && list.length != 0;
        }
        return false;
    }

    /**
     * Checks for file by checking its extension
     *
     * @param filename file name or full directory
     * @return true if file with this extension is matches any we want
     */
    private static boolean checkFileExt(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return false;
        }

        // After adding 1, a value below 1 means the name has no dot at all. Note that the test
        // below still does not require ".mp3" itself; the match ignores case, as search does.
        int dotIndex = filename.lastIndexOf(".") + 1;
        if (dotIndex < 1) {
            return false;
        }

        return filename.toLowerCase().endsWith("mp3");
    }

    private static boolean search(File dir) {

        if (dir.isDirectory() && dir.listFiles() != null) {

            // Depth-first search that stops at the first mp3 found, ignoring case. A folder that
            // can't be listed (listFiles null) counts as holding none.
            for (File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    if (search(file))
                        return true;
                } else {
                    String name = file.getName().toLowerCase();
                    if (name.endsWith("mp3")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * @param ROOT given file path
     * @return List of the matching files and directories in the given directory
     */
    private static List<File> getDirectories(File ROOT, boolean isFolder) {
        List<File> fileList = new ArrayList<>();

        try {
            if (ROOT.exists() && ROOT.isDirectory()) {

                // Any exception during the scan is swallowed. The entries gathered so far are
                // still sorted and returned.
                for (File file : ROOT.listFiles()) {

                    if (isFolder) {

                        if (!file.isDirectory()) {

                            // This loop has no break, but the contains check stops duplicates.
                            for (String ext : SUPPORTED_EXT) {
                                if (file.getName().endsWith(ext)) {
                                    if (!fileList.contains(file))
                                        fileList.add(file);
                                }
                            }

                        } else {

                            File folder = new File(file.getAbsolutePath());
                            File[] list = folder.listFiles();
                            for (File f : list) {
                                if (!f.isDirectory()) {
                                    for (String ext : SUPPORTED_EXT) {
                                        // This tests the folder's own name, not f, so a folder is
                                        // added only when its name ends with an image extension or
                                        // search finds an mp3 in it.
                                        if (file.getName().endsWith(ext)) {
                                            if (!fileList.contains(file))
                                                fileList.add(file);
                                            break;
                                        }
                                    }
                                } else {

                                    if (search(file))
                                        if (!fileList.contains(file))
                                            fileList.add(file);

                                }
                            }

                        }

                    } else {
                        // all files


                        if (!file.isDirectory()) {

                            for (String ext : SUPPORTED_EXT) {
                                if (file.getName().endsWith(ext)) {
                                    if (!fileList.contains(file))
                                        fileList.add(file);
                                }
                            }

                        } else {

                            if (!fileList.contains(file))
                                fileList.add(file);

                        }


                    }

                }

            }
        } catch (Exception e) {

        }

        // sort by path
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // File.compareTo orders by abstract path name, so the result is sorted by full
                // path.
                return o1.compareTo(o2);
            }
        });

        return fileList;
    }

    private static class FilenameComparator implements Comparator<File> {
        @Override
        public int compare(File f1, File f2) {
            return f1.getName().compareTo(f2.getName());
        }
    }

    private static class DirFirstComparator implements Comparator<File> {
        @Override
        public int compare(File f1, File f2) {
            // Only splits folders from files. Within each group the order is left to the sort's
            // stability.
            if (f1.isDirectory() == f2.isDirectory()) {
                return 0;
            } else if (f1.isDirectory() && !f2.isDirectory()) {
                return -1;
            } else {
                return 1;
            }
        }
    }
}
