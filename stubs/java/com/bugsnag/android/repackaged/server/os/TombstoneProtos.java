// Stands in for the crash reporter's repackaged protobuf-lite classes of AOSP's tombstone.proto
// (exit-info plugin). Only the fields the app reads are decoded; the rest are skipped.
package com.bugsnag.android.repackaged.server.os;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TombstoneProtos {
    private TombstoneProtos() {
    }

    public static final class Tombstone extends MessageLite {
        private final Map<Integer, Thread> threads = new LinkedHashMap<>();
        private final List<FD> openFds = new ArrayList<>();

        public static MessageLiteBuilder newBuilder() {
            return new MessageLiteBuilder() {
                private final Tombstone message = new Tombstone();

                @Override
                public MessageLiteBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) throws IOException {
                    for (int tag; (tag = input.readTag()) != 0; ) {
                        if (tag == (16 << 3 | 2)) {
                            // threads: map<uint32, Thread>, each entry a message {key = 1, value = 2}
                            final CodedInputStream entry = input.readMessage();
                            int key = 0;
                            Thread value = new Thread();
                            for (int t; (t = entry.readTag()) != 0; ) {
                                if (t == (1 << 3)) {
                                    key = (int) entry.readVarint();
                                } else if (t == (2 << 3 | 2)) {
                                    value = Thread.parse(entry.readMessage());
                                } else {
                                    entry.skipField(t);
                                }
                            }
                            message.threads.put(key, value);
                        } else if (tag == (19 << 3 | 2)) {
                            message.openFds.add(FD.parse(input.readMessage()));
                        } else {
                            input.skipField(tag);
                        }
                    }
                    return this;
                }

                @Override
                public MessageLite build() {
                    // The builder's own message is handed back, so a later mergeFrom changes a
                    // message already built, unlike a protobuf-lite builder, whose built message
                    // later merges leave unchanged.
                    return message;
                }
            };
        }

        public Map<Integer, Thread> getThreadsMap() {
            return Collections.unmodifiableMap(threads);
        }

        public List<FD> getOpenFdsList() {
            return Collections.unmodifiableList(openFds);
        }
    }

    public static final class Thread extends MessageLite {
        private int id;
        private String name = "";
        private final List<BacktraceFrame> currentBacktrace = new ArrayList<>();

        static Thread parse(final CodedInputStream input) throws IOException {
            final Thread thread = new Thread();
            for (int tag; (tag = input.readTag()) != 0; ) {
                if (tag == (1 << 3)) {
                    thread.id = (int) input.readVarint();
                } else if (tag == (2 << 3 | 2)) {
                    thread.name = input.readString();
                } else if (tag == (4 << 3 | 2)) {
                    thread.currentBacktrace.add(BacktraceFrame.parse(input.readMessage()));
                } else {
                    input.skipField(tag);
                }
            }
            return thread;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<BacktraceFrame> getCurrentBacktraceList() {
            return Collections.unmodifiableList(currentBacktrace);
        }
    }

    public static final class BacktraceFrame extends MessageLite {
        private long relPc;
        private String functionName = "";
        private long functionOffset;
        private String fileName = "";
        private long fileMapOffset;
        private String buildId = "";

        static BacktraceFrame parse(final CodedInputStream input) throws IOException {
            final BacktraceFrame frame = new BacktraceFrame();
            for (int tag; (tag = input.readTag()) != 0; ) {
                switch (tag) {
                    case 1 << 3: frame.relPc = input.readVarint(); break;
                    case 4 << 3 | 2: frame.functionName = input.readString(); break;
                    case 5 << 3: frame.functionOffset = input.readVarint(); break;
                    case 6 << 3 | 2: frame.fileName = input.readString(); break;
                    case 7 << 3: frame.fileMapOffset = input.readVarint(); break;
                    case 8 << 3 | 2: frame.buildId = input.readString(); break;
                    default: input.skipField(tag);
                }
            }
            return frame;
        }

        public long getRelPc() {
            return relPc;
        }

        public String getFunctionName() {
            return functionName;
        }

        public long getFunctionOffset() {
            return functionOffset;
        }

        public String getFileName() {
            return fileName;
        }

        public long getFileMapOffset() {
            return fileMapOffset;
        }

        public String getBuildId() {
            return buildId;
        }
    }

    public static final class FD extends MessageLite {
        private int fd;
        private String path = "";
        private String owner = "";

        static FD parse(final CodedInputStream input) throws IOException {
            final FD fd = new FD();
            for (int tag; (tag = input.readTag()) != 0; ) {
                switch (tag) {
                    case 1 << 3: fd.fd = (int) input.readVarint(); break;
                    case 2 << 3 | 2: fd.path = input.readString(); break;
                    case 3 << 3 | 2: fd.owner = input.readString(); break;
                    default: input.skipField(tag);
                }
            }
            return fd;
        }

        public int getFd() {
            return fd;
        }

        public String getPath() {
            return path;
        }

        public String getOwner() {
            return owner;
        }
    }
}
