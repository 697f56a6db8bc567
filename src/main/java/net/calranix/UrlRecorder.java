/*
 * Keeps three sets of request paths and stores each as a text file, one path per line, in the
 * app's external files directory. loadUrlRecords merges url_success.txt and url_fail.txt into the
 * public successUrls and failedUrls sets, and saveUrlRecords writes them back, overwriting the
 * files. collectAnnotatedUrls scans class methods for GET, POST, PUT or DELETE annotations and
 * writes the paths it finds to url_list.txt. All three sets are static HashSets shared by every
 * caller.
 */
package net.calranix;

import android.content.Context;
import android.text.TextUtils;

import com.melritec.core.network.annotation.DELETE;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.PUT;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import appcontext.AppContextHolder;

public class UrlRecorder {
    /**
     * Grows across calls to collectAnnotatedUrls and is never cleared, so each written
     * url_list.txt holds every path collected so far.
     */
    private static Set<String> annotatedUrls = new HashSet<>();
    public static Set<String> successUrls = new HashSet<>();
    public static Set<String> failedUrls = new HashSet<>();

    public static void loadUrlRecords() {
        File successUrlFile = new File(AppContextHolder.getContext().getExternalFilesDir(null), "url_success.txt");
        if (successUrlFile.exists()) {
            // Loaded entries are added to the existing set, so loading after recording keeps what
            // is already there, and duplicates collapse.
            successUrls.addAll(readUrlFile(successUrlFile));
        }

        File failureUrlFile = new File(AppContextHolder.getContext().getExternalFilesDir(null), "url_fail.txt");
        if (failureUrlFile.exists()) {
            failedUrls.addAll(readUrlFile(failureUrlFile));
        }
    }

    private static Set<String> readUrlFile(File file) {
        Set<String> urls = new HashSet<>();
        // On a read error the lines read so far are returned and nothing is thrown; a line of only
        // spaces passes the empty check and is stored as an empty string after trimming.
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = br.readLine()) != null) {
                if (!TextUtils.isEmpty(line)) {
                    urls.add(line.trim());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return urls;
    }

    public static void saveUrlRecords() {
        writeUrlFile(AppContextHolder.getContext(), "url_success.txt", successUrls);
        writeUrlFile(AppContextHolder.getContext(), "url_fail.txt", failedUrls);
    }

    public static void writeUrlFile(Context mContext, String fileName, Set<String> urls) {
        File file = new File(mContext.getExternalFilesDir(null), fileName);
        // FileWriter without append truncates the file first; lines follow HashSet iteration
        // order, and null or empty entries are skipped.
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    bw.write(url);
                    bw.newLine();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void collectAnnotatedUrls(Class[] declaredClasses) {
        for (Class clazz : declaredClasses) {
            for (Method method : clazz.getDeclaredMethods()) {
                // For each method, only the first matching annotation in the order GET, POST, PUT,
                // DELETE is recorded, using its value().
                if (method.isAnnotationPresent(GET.class)) {
                    GET get = method.getAnnotation(GET.class);
                    annotatedUrls.add(get.value());
                } else if (method.isAnnotationPresent(POST.class)) {
                    POST post = method.getAnnotation(POST.class);
                    annotatedUrls.add(post.value());
                } else if (method.isAnnotationPresent(PUT.class)) {
                    PUT put = method.getAnnotation(PUT.class);
                    annotatedUrls.add(put.value());
                } else if (method.isAnnotationPresent(DELETE.class)) {
                    DELETE delete = method.getAnnotation(DELETE.class);
                    annotatedUrls.add(delete.value());
                }
            }
        }
        writeUrlFile(AppContextHolder.getContext(), "url_list.txt", annotatedUrls);
    }
}
