/*
 * Two unrelated roles share one class and its five fields. The two-string constructor compiles and
 * links a GL program from vertex and fragment sources, makes it current and records its active
 * attributes and uniforms. The four-argument constructor keeps audio settings that get() turns
 * into an audio encoder config. The fields change meaning with the constructor: intValue is the
 * program id or the encoder profile, while primary, secondary, detail and extra hold the uniform
 * array, attribute map, attribute array and uniform map for GL, or the audio source, audio
 * profile, mime type and time base for audio.
 */
package app.media3;

import android.opengl.GLES20;
import android.util.Range;

import androidx.core.util.Supplier;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.audio.AudioProfile;
import app.misc.AppUtils;
import camera.TimeBase;
import graphics.ShaderUniform;
import source.AudioSource;
import gl.GlException;
import gl.GlUtil;
import shader.ShaderAttribute;
import encoder.AudioConfigBuilder;

/**
 * Library internals: the MediaHelper members that only the libraries reach (media3's GL shader
 * program and CameraX's default audio encoder config supplier). Moved here verbatim from
 * MediaHelper; this file stays on build/excluded.txt.
 */
public final class MediaHelperLibraryCases implements Supplier {
    public final Object primary;
    public final Object secondary;
    public final int intValue;
    public final Serializable detail;
    public final Serializable extra;

    /**
     * Compiles one shader of the given type and attaches it to program. A failed compile makes
     * checkState throw with the info log and the source in the message. Deleting the shader right
     * after attaching is allowed in GL, which keeps it while it stays attached to the program.
     */
    public static void attachShader(int program, int shaderType, String source) throws GlException {
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compileStatus = {0};
        GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
        boolean compiled = compileStatus[0] == 1;
        GlUtil.checkState(GLES20.glGetShaderInfoLog(shader) + ", source: " + source, compiled);
        GLES20.glAttachShader(program, shader);
        GLES20.glDeleteShader(shader);
        GlUtil.checkGlError();
    }

    public int enableVertexAttribute(String name) throws GlException {
        // Looks the name up in the program held in intValue. A name that is not an active
        // attribute gives -1, which is passed on unchanged and left to checkGlError.
        int location = GLES20.glGetAttribLocation(this.intValue, name);
        GLES20.glEnableVertexAttribArray(location);
        GlUtil.checkGlError();
        return location;
    }

    @Override // androidx.core.util.Supplier
    public Object get() {
        Range range = ((AudioSource) this.primary).range;
        AppUtils.logDebug("AudioEncCfgDefaultRslvr", "Using fallback AUDIO bitrate");
        AudioProfile audioProfile = (AudioProfile) this.secondary;
        // The helper gets a base of 156000, the profile's sample rate and channel count, 2, 48000
        // and the source's range; its result is used as the bitrate unchanged.
        int bitrate = com.bumptech.glide.c_2.Y(156000, audioProfile.sampleRate, 2, audioProfile.channelCount, 48000, range);
        AudioConfigBuilder builder = new AudioConfigBuilder();
        builder.profile = -1;
        String mimeType = (String) this.detail;
        // A null mime type throws here, before the builder is filled further; the time base check
        // below follows the same pattern.
        if (mimeType == null) {
            throw new NullPointerException("Null mimeType");
        }
        builder.mimeType = mimeType;
        builder.profile = this.intValue;
        TimeBase timeBase = (TimeBase) this.extra;
        if (timeBase == null) {
            throw new NullPointerException("Null inputTimebase");
        }
        builder.inputTimebase = timeBase;
        builder.sampleRate = audioProfile.sampleRate;
        builder.channelCount = audioProfile.channelCount;
        builder.bitrate = bitrate;
        return builder.build();
    }

    public MediaHelperLibraryCases(String mimeType, int profile, AudioSource audioSource, AudioProfile audioProfile) {
        // The input time base is always UPTIME; callers cannot choose it.
        TimeBase timeBase = TimeBase.UPTIME;
        this.detail = mimeType;
        this.intValue = profile;
        this.extra = timeBase;
        this.primary = audioSource;
        this.secondary = audioProfile;
    }

    public MediaHelperLibraryCases(String vertexShaderSource, String fragmentShaderSource) throws GlException {
        // Both shaders are attached before linking, and glUseProgram makes the linked program
        // current on the calling thread's GL context.
        int program = GLES20.glCreateProgram();
        this.intValue = program;
        GlUtil.checkGlError();
        attachShader(program, 35633, vertexShaderSource);
        attachShader(program, 35632, fragmentShaderSource);
        GLES20.glLinkProgram(program);
        int[] linkStatus = {0};
        GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
        boolean linked = linkStatus[0] == 1;
        GlUtil.checkState("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(program), linked);
        GLES20.glUseProgram(program);
        this.secondary = new HashMap<>();
        int[] attributeCount = new int[1];
        GLES20.glGetProgramiv(program, 35721, attributeCount, 0);
        // Attributes are stored twice: by index in the array held in detail and by name in the map
        // held in secondary.
        this.detail = new ShaderAttribute[attributeCount[0]];
        for (int i = 0; i < attributeCount[0]; i++) {
            int programId = this.intValue;
            int[] maxLength = new int[1];
            // The buffer is sized from the program's reported maximum name length, which is
            // queried again for every attribute.
            GLES20.glGetProgramiv(programId, 35722, maxLength, 0);
            int length = maxLength[0];
            byte[] nameBytes = new byte[length];
            GLES20.glGetActiveAttrib(programId, i, length, new int[1], 0, new int[1], 0, new int[1], 0, nameBytes, 0);
            // The name ends at the first NUL byte or at the end of the buffer
            int end = 0;
            while (true) {
                if (end >= length) {
                    end = length;
                    break;
                }
                if (nameBytes[end] == 0) {
                    break;
                }
                end++;
            }
            // For example, with a 12-byte buffer holding aPos and then a NUL, end stops at 4 and
            // the name is aPos. If no NUL is found, the whole buffer is used.
            String name = new String(nameBytes, 0, end);
            int location = GLES20.glGetAttribLocation(programId, name);
            ShaderAttribute attribute = new ShaderAttribute(name, i, location);
            ((ShaderAttribute[]) this.detail)[i] = attribute;
            ((Map) this.secondary).put(name, attribute);
        }
        this.extra = new HashMap<>();
        int[] uniformCount = new int[1];
        GLES20.glGetProgramiv(this.intValue, 35718, uniformCount, 0);
        // Uniforms follow the same pattern: an array in primary by index and a map in extra by
        // name.
        this.primary = new ShaderUniform[uniformCount[0]];
        for (int i = 0; i < uniformCount[0]; i++) {
            int programId = this.intValue;
            int[] maxLength = new int[1];
            GLES20.glGetProgramiv(programId, 35719, maxLength, 0);
            int[] uniformType = new int[1];
            int length = maxLength[0];
            byte[] nameBytes = new byte[length];
            GLES20.glGetActiveUniform(programId, i, length, new int[1], 0, new int[1], 0, uniformType, 0, nameBytes, 0);
            // The name ends at the first NUL byte or at the end of the buffer
            int end = 0;
            while (true) {
                if (end >= length) {
                    end = length;
                    break;
                }
                if (nameBytes[end] == 0) {
                    break;
                }
                end++;
            }
            String name = new String(nameBytes, 0, end);
            int location = GLES20.glGetUniformLocation(programId, name);
            int type = uniformType[0];
            // Every uniform gets a 16-float value buffer, whatever its type; 16 floats are enough
            // for a 4x4 matrix.
            ShaderUniform uniform = new ShaderUniform(0);
            uniform.name = name;
            uniform.location = location;
            uniform.type = type;
            uniform.values = new float[16];
            ((ShaderUniform[]) this.primary)[i] = uniform;
            ((Map) this.extra).put(name, uniform);
        }
        // A single error check after both loops covers every query call made in them.
        GlUtil.checkGlError();
    }
}
