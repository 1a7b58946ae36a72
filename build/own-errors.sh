#!/bin/bash
# Usage: build/own-errors.sh [grep-pattern-of-paths]
# Builds with only build/library-copies.txt left out, so that every Kotlin file compiles and javac
# reports every Java file's own errors at once (build/excluded.txt is restored afterwards).
# Prints the de-duplicated errors of the matching paths. Log: target/own-errors.log
D=$(pwd); cp build/excluded.txt /tmp/own.$$.bak
cp build/library-copies.txt build/excluded.txt
mvn -B -q compile -o > target/own-errors.log 2>&1
cp /tmp/own.$$.bak build/excluded.txt; rm -f /tmp/own.$$.bak
grep -E "^\[ERROR\] .*(\.java:\[|\.kt:[0-9])" target/own-errors.log | sed "s|^\[ERROR\] \(file://\)\?$D/target/src-main/||" | sort -u | grep -E "${1:-.}"
