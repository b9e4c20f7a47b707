package com.tortemex.tracer.shared;

/** LogLevel that the internal logger can accept */
    public enum AbstractTracer$InternalLogLevel {
        DEBUG,
        INFO,
        WARN,
        ERROR,
    }
