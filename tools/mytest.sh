#!/bin/bash
# Runs JUnit tests outside Maven's shared target/, for developers working side by side.
# usage: bash tools/mytest.sh NAME TestClass [TestClass ...]   (fully qualified test class names; builds into /tmp/NAME)
set -e
name=$1; shift
out=/tmp/$name
python3 tools/compile.py build "$out" 2>/dev/null
mkdir -p "$out/res/com/android/tools" "$out/test"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evlerio.reader\n' \
  "$out/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$out/res/com/android/tools/test_config.properties"
echo "sdk=35" > "$out/res/robolectric.properties"
[ -s target/testcp.txt ] || mvn -q -o dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/testcp.txt
cp=$out/classes:$(cat target/testcp.txt):$out/res:$(ls target/aar/monitor/classes.jar 2>/dev/null || echo /tmp/monitor.jar)
files=$(for t in "$@"; do echo "src/test/java/${t//.//}.java"; done)
rm -rf "$out/test"; mkdir -p "$out/test"
javac -nowarn -encoding UTF-8 -proc:none -cp "$cp" -sourcepath src/test/java -d "$out/test" $files
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -cp "$cp:$out/test" org.junit.runner.JUnitCore "$@"
