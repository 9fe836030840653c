// Stand-in for the micro protobuf runtime, which no registry serves: thrown when bytes do not
// parse as a message.
package com.google.protobuf.micro;

import java.io.IOException;

public class InvalidProtocolBufferMicroException extends IOException {

    public InvalidProtocolBufferMicroException(String message) {
        super(message);
    }
}
