/*
 * Encrypts and decrypts whole files with AES in CBC mode, taking both the key and the IV from the
 * UTF-8 bytes of one string resource. Each method streams its input through a Cipher into a
 * sibling ".temp" file and then renames that file onto the target path. If anything throws, the
 * temp file is deleted. A "FILES_DECRYPTED" flag in the injected SharedPreferences is set to true
 * after every decryption attempt and to false only after a successful encryption.
 */
package app.media3;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.util.Range;

import com.calculatorphotovault.secretcalculator.apphider.R;


import androidx.core.util.Supplier;



import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.io.CloseableKt;





// Depending on the constructor, holds file encryption settings, an audio encoder
// configuration, or a linked GL shader program with its attributes and uniforms.
public final class MediaHelper {
    /**
     * Context used only to read the key string resource.
     */
    public final Object primary;
    /**
     * SharedPreferences that receives the "FILES_DECRYPTED" flag after each operation.
     */
    public final Object secondary;
    /**
     * Read chunk size for encryption, fixed at 1024 here; decryption uses its own 4096-byte
     * buffer.
     */
    public final int intValue;
    /**
     * Cipher transformation string; the padding mode means ciphertext length is always a multiple
     * of 16 bytes.
     */
    public final Serializable detail;
    public final Serializable extra;

    public MediaHelper(Context context, SharedPreferences sharedPreferences) {
        this.primary = context;
        this.secondary = sharedPreferences;
        this.intValue = 1024;
        this.detail = "AES/CBC/PKCS5Padding";
        this.extra = "AES";
    }

    public void decryptFile(FileInputStream encryptedFile, String filePath) {
        File file = null;
        try {
            String string = ((Context) this.primary).getResources().getString(R.string.ENCRYPTION_KEY);
            Charset charset = Charset.forName("UTF-8");
            byte[] bytes = string.getBytes(charset);
            // The same bytes serve as both IV and key, so the resource must encode to exactly 16
            // bytes for the IV and to 16, 24 or 32 bytes for the key; otherwise init throws and
            // the catch below handles it.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
            String string2 = ((Context) this.primary).getResources().getString(R.string.ENCRYPTION_KEY);
            Charset charset2 = Charset.forName("UTF-8");
            byte[] bytes2 = string2.getBytes(charset2);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes2, (String) this.extra);
            Cipher cipher = Cipher.getInstance((String) this.detail);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            CipherInputStream cipherInputStream = new CipherInputStream(encryptedFile, cipher);
            // For example, "/x/a.jpg" is written first to "/x/a.jpg.temp".
            file = new File(filePath.concat(".temp"));
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                try {
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = cipherInputStream.read(buffer);
                        // The last block is unpadded when the stream reaches its end, so a corrupt
                        // or wrongly keyed input typically fails here and not earlier.
                        if (read == -1) {
                            break;
                        } else {
                            fileOutputStream.write(buffer, 0, read);
                        }
                    }
                } catch (Throwable th) {
                    // closeFinally closes the output and attaches any close failure to th as a
                    // suppressed exception.
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable th2) {
                // Closing the CipherInputStream also closes the supplied encryptedFile stream.
                CloseableKt.closeFinally(cipherInputStream, th2);
                throw th2;
            }
            CloseableKt.closeFinally(cipherInputStream, null);
            // The target path is replaced only after both streams are closed, so a partly written
            // file never lands there.
            file.renameTo(new File(filePath));
            ((SharedPreferences) this.secondary).edit().putBoolean("FILES_DECRYPTED", true).apply();
        } catch (Exception e) {
            if (file != null && file.exists() && file.isFile()) {
                file.delete();
            }
            ((SharedPreferences) this.secondary).edit().putBoolean("FILES_DECRYPTED", true).apply();
            e.printStackTrace();
        }
    }

    public void encryptFile(FileInputStream encryptedFile, String outputFilePath) {
        File file = null;
        try {
            String string = ((Context) this.primary).getResources().getString(R.string.ENCRYPTION_KEY);
            Charset charset = Charset.forName("UTF-8");
            byte[] bytes = string.getBytes(charset);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
            String string2 = ((Context) this.primary).getResources().getString(R.string.ENCRYPTION_KEY);
            Charset charset2 = Charset.forName("UTF-8");
            byte[] bytes2 = string2.getBytes(charset2);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes2, (String) this.extra);
            Cipher cipher = Cipher.getInstance((String) this.detail);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, ivParameterSpec);
            file = new File(outputFilePath.concat(".temp"));
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            CipherOutputStream cipherOutputStream = new CipherOutputStream(fileOutputStream, cipher);
            try {
                byte[] buffer = new byte[this.intValue];
                while (true) {
                    int read = encryptedFile.read(buffer);
                    // FileInputStream returns -1 at end of file, which ends the loop.
                    if (read <= 0) {
                        break;
                    } else {
                        try {
                            cipherOutputStream.write(buffer, 0, read);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw e;
                        }
                    }
                }
            } finally {
                // Closing the cipher stream calls doFinal, which writes the padded final block, so
                // it must close first; for example, 1000 plaintext bytes become 1008 ciphertext
                // bytes.
                cipherOutputStream.close();
                fileOutputStream.close();
            }
            file.renameTo(new File(outputFilePath));
            ((SharedPreferences) this.secondary).edit().putBoolean("FILES_DECRYPTED", false).apply();
        } catch (Exception e) {
            // The temp file may not exist if the failure happened before the FileOutputStream was
            // opened.
            if (file != null && file.exists() && file.isFile()) {
                file.delete();
            }
            e.printStackTrace();
        }
    }
}
