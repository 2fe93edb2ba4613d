package galveRel.compositionQueue.kbahnemwjy.http;

import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;

import galveRel.compositionQueue.device.envcheck.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

/**
 * Multipart entity class that can be used with {@link org.apache.http.client.methods.HttpPost}'s setEntity(HttpEntity) method.
 * All parts are buffered in memory.
 */
@SuppressLint("NamingConventionWarning")
final class MultipartEntity implements HttpEntity {
    final private static char[] BOUNDARY_CHARS = StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte)-46).toCharArray();
    boolean finished;
    boolean headerWritten;
    private String boundary = null;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public MultipartEntity() {
        this.finished = false;
        this.headerWritten = false;

        StringBuffer sbBoundary = new StringBuffer();
        Random r = new Random();
        for (int i = 0; i < 30; ++i) {
            sbBoundary.append(BOUNDARY_CHARS[r.nextInt(BOUNDARY_CHARS.length)]);
        }

        this.boundary = sbBoundary.toString();
    }

    public void addFormField(String name, String value) {
        this.writeFirstBoundary();

        try {
            buffer.write((StringDecoder.decodeByteFirst((byte)-46, new byte[] {}, new byte[] {}) + name + StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte)-46)).getBytes());
            buffer.write(value.getBytes());
            buffer.write((StringDecoder.decodeByteFirst((byte)-46, new byte[] {}, new byte[] {}) + this.boundary + "\r\n").getBytes());
        } catch (IOException ex) {}
    }

    public void addStreamPart(String name, String filename, InputStream instream, boolean isFinalBoundary) {
        this.addStreamPartWithType(name, filename, instream, StringDecoder.decodeByteMiddle(new byte[] {}, (byte)-46, new byte[] {}), isFinalBoundary);
    }

    public void addStreamPartWithType(String name, String filename, InputStream instream, String mimeType, boolean isFinalBoundary) {
        this.writeFirstBoundary();
        int partStart = buffer.size();

        try {
            String type = StringDecoder.decodeByteMiddle(new byte[] {}, (byte)-46, new byte[] {}) + mimeType + "\r\n";
            buffer.write((StringDecoder.decodeByteFirst((byte)-46, new byte[] {}, new byte[] {}) + name + StringDecoder.decodeByteMiddle(new byte[] {}, (byte)-46, new byte[] {}) + filename + StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte)-46)).getBytes());
            buffer.write(type.getBytes());
            buffer.write(StringDecoder.decodeByteMiddle(new byte[] {}, (byte)-46, new byte[] {}).getBytes());

            byte[] tmp = new byte[4096];
            int l = 0;
            while ((l = instream.read(tmp)) != -1) {
                buffer.write(tmp, 0, l);
            }

            if (false == isFinalBoundary) {
                buffer.write((StringDecoder.decodeByteFirst((byte)-46, new byte[] {}, new byte[] {}) + this.boundary + "\r\n").getBytes());
            }

            buffer.flush();
        } catch (IOException e) {
            // A stream that fails partway leaves no truncated part behind
            byte[] kept = buffer.toByteArray();
            buffer.reset();
            buffer.write(kept, 0, partStart);
        } finally {
            FileUtils.closeQuietly(instream);
        }
    }

    public void addFilePart(String name, File file, boolean isFinalBoundary) {
        try {
            this.addStreamPart(name, file.getName(), new FileInputStream(file), isFinalBoundary);
        } catch (FileNotFoundException e) {}
    }

    public void writeFirstBoundary() {
        if (false == this.headerWritten) {
            try {
                buffer.write((StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte)-46) + this.boundary + "\r\n").getBytes());
            } catch (IOException e) {
            }
        }

        this.headerWritten = true;
    }

    public void writeClosingBoundary() {
        if (true == this.finished) {
            return;
        }

        try {
            buffer.write((StringDecoder.decodeByteFirst((byte)-46, new byte[] {}, new byte[] {}) + this.boundary + StringDecoder.decodeByteMiddle(new byte[] {}, (byte)-46, new byte[] {})).getBytes());
        } catch (IOException ex) {}

        this.finished = true;
    }

    /* @see org.apache.http.HttpEntity#writeTo(java.io.OutputStream) */
    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        outstream.write(buffer.toByteArray());
    }

    /* @see org.apache.http.HttpEntity#getContent() */
    @Override
    public InputStream getContent() throws IOException, UnsupportedOperationException {
        return new ByteArrayInputStream(buffer.toByteArray());
    }

    /* @see org.apache.http.HttpEntity#getContentType() */
    @Override
    public Header getContentType()
    {
        return new BasicHeader(StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte)-46), StringDecoder.decodeByteLast(new byte[] {}, new byte[] {}, (byte)-46) + this.boundary);
    }

    /* @see org.apache.http.HttpEntity#isRepeatable() */
    @Override
    public boolean isRepeatable() {
        return false;
    }

    /* @see org.apache.http.HttpEntity#isChunked() */
    @Override
    public boolean isChunked() {
        return false;
    }

    /* @see org.apache.http.HttpEntity#getContentLength() */
    @Override
    public long getContentLength() {
        this.writeClosingBoundary();
        return buffer.toByteArray().length;
    }

    /* @see org.apache.http.HttpEntity#getContentEncoding() */
    @Override
    public Header getContentEncoding() {
        return null;
    }

    /* @see org.apache.http.HttpEntity#isStreaming() */
    @Override
    public boolean isStreaming() {
        return false;
    }

    /* @see org.apache.http.HttpEntity#consumeContent() */
    @Override
    public void consumeContent() throws IOException, UnsupportedOperationException {
        if (true == this.isStreaming())
            throw new UnsupportedOperationException(StringDecoder.decodeByteMiddle(new byte[] {}, (byte)-46, new byte[] {}));
    }
}
