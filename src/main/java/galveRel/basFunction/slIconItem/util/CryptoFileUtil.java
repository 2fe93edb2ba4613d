package galveRel.basFunction.slIconItem.util;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.content.res.AssetManager;


import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoFileUtil {
    private static final String LOG_TAG = StringDecoder.INPUT_STATE_ONE(new byte[] {}, (byte) -31, new byte[]{});

    public static String readAssetText(Context ctx, String file) throws IOException {

        AssetManager asMan = ctx.getResources().getAssets();
        InputStream is = asMan.open(file);
        InputStreamReader ir = new InputStreamReader(is, StringDecoder.INPUT_STATE_THREE(new byte[] {}, new byte[]{}, (byte) -31));
        BufferedReader reader = new BufferedReader(ir);
        String line;
        String out = "";
        while((line = reader.readLine()) != null) {
            out = out + line;
        }
        return out;
    }

    private static String toAlphaCode(byte[] messageDigest) {
        StringBuffer stringBuf = new StringBuffer();
        for(int i = 0; i < messageDigest.length; i++) {
            char c = (char) ((messageDigest[ i ] & 0xff) % 58 + 65);
            if(c > 90 && c < 97) {
                c = ((char) (c % 26 + 97));
            }
            stringBuf.append(c);
        }
        String alphaCode = stringBuf.toString();
        return (alphaCode.length() > 15) ? alphaCode.substring(0,
                (alphaCode.length() % 12 + 4)) : alphaCode;
    }

    public static String encodeWithSalt(String psswrd) {
        Random rndm = new SecureRandom();
        StringBuilder keySlt = new StringBuilder(16);
        keySlt.append(rndm.nextInt(99999999));
        keySlt.append(rndm.nextInt(99999999));
        int ucount = keySlt.length();
        if(ucount < 16) {
            for(int i = 0; i < 16 - ucount; i++) {
                keySlt.append(StringDecoder.INPUT_STATE_THREE(new byte[] {}, new byte[]{}, (byte) -31));
            }
        }
        String slt = keySlt.toString();
        String swe = digestHex(psswrd + slt);
        // Each salt character is placed between two characters of the hash
        char[] hsh = new char[32 + 16];
        for(int i = 0; i < (32 + 16); ) {
            hsh[ i ] = swe.charAt(i / 3 * 2);
            hsh[ (i + 1) ] = slt.charAt(i / 3);
            hsh[ (i + 2) ] = swe.charAt(i / 3 * 2 + 1);
            i += 3;
        }
        swe = new String(hsh);
        return swe;
    }

    public static String readRawResourceText(Context ctx, int file) throws IOException {

        InputStream is = ctx.getResources().openRawResource(file);
        InputStreamReader ir = new InputStreamReader(is, StringDecoder.INPUT_STATE_THREE(new byte[] {}, new byte[]{}, (byte) -31));
        BufferedReader reader = new BufferedReader(ir);
        String line;
        String out = "";
        while((line = reader.readLine()) != null) {
            out = out + line;
        }
        return out;
    }

    public static String decryptAsset(Context ctx, String file_in) {
        String txt = "";
        try {
            String tmp = readAssetText(ctx, file_in);
            String helper =  StringDecoder.INPUT_STATE_ONE(new byte[] {}, (byte) -31, new byte[]{}) + file_in;
            InputStream in = new ByteArrayInputStream(hexToBytes(tmp));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Layout: key (16 bytes), checksum (48 bytes), IV (16 bytes), cipher text
            byte[] ky = new byte[(128 / 8)];
            byte[] hwe = new byte[(128 / 8) * 3];
            in.read(ky);
            in.read(hwe);
            if(verifyChecksum(helper, new String(hwe))) {
                SecretKeySpec key = new SecretKeySpec(ky, StringDecoder.INPUT_STATE_IDLE((byte) -31, new byte[]{}, new byte[]{}));
                byte[] iv = new byte[(128 / 8)];
                in.read(iv);
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                Cipher cipher = Cipher.getInstance(StringDecoder.INPUT_STATE_THREE(new byte[] {}, new byte[]{}, (byte) -31));
                cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
                CipherInputStream cipher_in = new CipherInputStream(in, cipher);

                byte[] s = new byte[1024];
                int sl;
                while((sl = cipher_in.read(s)) != -1) {
                    out.write(s, 0, sl);
                }
                cipher_in.close();
                txt = out.toString();
            }
        } catch(InvalidKeyException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        } catch(FileNotFoundException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        } catch(NoSuchAlgorithmException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        } catch(NoSuchPaddingException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        } catch(InvalidAlgorithmParameterException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        } catch(IOException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
        return txt;
    }

    /**
     * Converts an array of bytes into a string.
     *
     * @param messageDigest
     *            The byte array
     * @return String representation of the byte array
     */
    private static String toHexUpper(byte[] messageDigest) {
        StringBuffer hexString = new StringBuffer();
        String p;
        for(int i = 0; i < messageDigest.length; i++) {
            int readByte = messageDigest[ i ] & 0xFF;
            p = Integer.toHexString(readByte);
            if(p.length() == 1) {
                p = "0" + p;
            }
            hexString.append(p.toUpperCase());
        }
        return hexString.toString();
    }

    private static String encryptAlpha(String hshSrc, String file_in) {
        try {
            Cipher c = Cipher.getInstance(StringDecoder.INPUT_STATE_IDLE((byte) -31, new byte[]{}, new byte[]{}));
            String key = hshSrc.substring(0, 16);
            String iv = hshSrc.substring(16);

            SecretKeySpec skey = new SecretKeySpec(key.getBytes(), StringDecoder.INPUT_STATE_IDLE((byte) -31, new byte[]{}, new byte[]{}));
            c.init(Cipher.ENCRYPT_MODE, skey, new IvParameterSpec(iv.getBytes()));
            byte[] encBaeT = c.doFinal(file_in.getBytes(StringDecoder.INPUT_STATE_ONE(new byte[] {}, (byte) -31, new byte[]{})));
            String alNm = toAlphaCode(encBaeT);
            return alNm;
        } catch(Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
        return "";
    }

    public static byte[] hexToBytes(String hexStr) {
        if(hexStr.length() < 1) return null;
        else {
            byte[] retArr = new byte[hexStr.length() / 2];
            for(int i = 0; i < hexStr.length() / 2; i++) {
                retArr[ i ] = (byte) ((Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16) * 16) + (Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16)));
            }
            return retArr;
        }
    }

    public static String digestHex(String hshEle) {
        MessageDigest digest;
        String srcBaseString = StringDecoder.INPUT_STATE_THREE(new byte[] {}, new byte[]{}, (byte) -31);
        try {
            digest = MessageDigest.getInstance(StringDecoder.INPUT_STATE_THREE(new byte[] {}, new byte[]{}, (byte) -31));
            digest.update(hshEle.getBytes());
            srcBaseString = toHexUpper(digest.digest());
        } catch(NoSuchAlgorithmException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
        return srcBaseString;
    }

    public static boolean verifyChecksum(String par, String value) {
        // Splits the interleaved value back into hash and salt
        char[] hsh = new char[32];
        char[] slt = new char[16];
        for(int i = 0; i < (32 + 16); ) {
            hsh[ (i / 3 * 2) ] = value.charAt((i));
            hsh[ (i / 3 * 2 + 1) ] = value.charAt((i + 2));
            slt[ (i / 3) ] = value.charAt((i + 1));
            i += 3;
        }
        String hwr = digestHex(par + new String(slt));
        return hwr.equals(new String(hsh));
    }

    public static String decryptDirectoryName(String dirNam) {
        AppLogger.logVerbose(StringDecoder.INPUT_STATE_THREE(new byte[] {}, new byte[]{}, (byte) -31),  StringDecoder.INPUT_STATE_IDLE((byte) -31, new byte[]{}, new byte[]{}) + dirNam);
        StringBuilder sb = new StringBuilder();
        try {
            String[] splNam = dirNam.split(StringDecoder.INPUT_STATE_ONE(new byte[] {}, (byte) -31, new byte[]{}));
            int dlen = splNam[ Math.min(splNam.length - 1, 2) ].length() % 3;
            for(int i = 0, z = Math.min(splNam.length - 1, dlen); i < z; ) {
                String hshSrc = digestHex(splNam[ i ]);
                sb.append(encryptAlpha(hshSrc, splNam[ ++i ]));
                sb.append(StringDecoder.INPUT_STATE_ONE(new byte[] {}, (byte) -31, new byte[]{}));
            }
            new File(sb.toString()).mkdirs();
        } catch(Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
        String hshSrc = digestHex(dirNam);
        return sb.append(encryptAlpha(hshSrc, dirNam)).toString();
    }

    public static void encryptFile(String file_in, String file_out) {
        try {
            InputStream is = new FileInputStream(file_in);
            OutputStream out1 = new FileOutputStream(file_out);
            KeyGenerator key_gen = KeyGenerator.getInstance(StringDecoder.INPUT_STATE_IDLE((byte) -31, new byte[]{}, new byte[]{}));
            key_gen.init(128);
            SecretKey sKey = key_gen.generateKey();
            byte[] key = sKey.getEncoded();
            out1.write(key);
            SecretKeySpec skey = new SecretKeySpec(key, StringDecoder.INPUT_STATE_IDLE((byte) -31, new byte[]{}, new byte[]{}));
            byte[] iv = new byte[128 / 8];
            Random r = new SecureRandom();
            r.nextBytes(iv);

            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            out1.write(StringDecoder.INPUT_STATE_IDLE((byte) -31, new byte[]{}, new byte[]{}).getBytes());
            out1.write(iv);
            Cipher cipher = Cipher.getInstance(StringDecoder.INPUT_STATE_THREE(new byte[] {}, new byte[]{}, (byte) -31));
            cipher.init(Cipher.ENCRYPT_MODE, skey, ivSpec);
            CipherInputStream cipherIs = new CipherInputStream(is, cipher);
            byte[] bytes = new byte[1024];
            int numBytes;
            while((numBytes = cipherIs.read(bytes)) != -1) {
                out1.write(bytes, 0, numBytes);
            }
            cipherIs.close();
            out1.close();
        } catch(InvalidKeyException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        } catch(FileNotFoundException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        } catch(NoSuchAlgorithmException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        } catch(NoSuchPaddingException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        } catch(InvalidAlgorithmParameterException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        } catch(IOException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
    }

    // Asset file name for a plain name: the coding decryptDirectoryName gives a single path part.
    public static String deriveAssetName(String name) {
        return encryptAlpha(digestHex(name), name);
    }
}
