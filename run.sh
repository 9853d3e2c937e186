#!/usr/bin/env bash
# Builds the suite and opens it in MicroEmulator's window, with the stand-in score server on this machine.
set -e
cd "$(dirname "$0")"
mvn -q -B package -DskipTests
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=provided
# No sound card: Java Sound gets a silent default device
[ -e /dev/snd ] || export ALSA_CONFIG_PATH=/usr/share/alsa/alsa.conf:$PWD/stubs/asound.conf
java stubs/scoreserver/ScoreServer.java 8666 &
trap 'kill $!' EXIT
java -cp "$(cat target/classpath.txt)" org.microemu.app.Main stubs/Guitar666_N60.jad
