package com.zenrodor.lscs;

public final class R {
}
