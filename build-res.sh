#!/usr/bin/env bash
# Run by Maven: unpacks the AARs in target/aar into target/classes, links
# their resources and the app's with aapt2 into target/resources.ap_, which Robolectric reads,
# and compiles the libraries' R classes. The app keeps its own R.java.
set -eu
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
t=$PWD/target
libs=() packages=()
mkdir -p "$t/classes" "$t/gen"
for aar in "$t"/aar/*.aar; do
  d=${aar%.aar}
  mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  if [ -f "$d/classes.jar" ]; then (cd "$t/classes" && jar xf "$d/classes.jar"); fi
  if [ -d "$d/res" ]; then
    "$aapt2" compile --dir "$d/res" -o "$d-res.zip"
    libs+=(-R "$d-res.zip")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
"$aapt2" compile --dir src/main/res -o "$t/app-res.zip"
"$aapt2" link -o "$t/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libs[@]}" -R "$t/app-res.zip" \
  --java "$t/gen" --extra-packages "$(IFS=:; echo "${packages[*]}")"
find "$t/gen" -name R.java ! -path '*/com/example/musicbox/*' -print0 | xargs -0 javac -d "$t/classes"
